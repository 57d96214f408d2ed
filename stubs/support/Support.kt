// Stands in for the obfuscated names of Room's RoomOpenHelper.ValidationResult and an OAID SDK's callback.
package support

typealias ValidationResult = androidx.room.RoomOpenHelper.ValidationResult

interface OaidCallback {
    fun onOaid(oaid: String?, limited: Boolean)
}
