// Stands in for an OAID SDK's callback.
package support

interface OaidCallback {
    fun onOaid(oaid: String?, limited: Boolean)
}
