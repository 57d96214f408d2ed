// Stands in for a library's state callback interface.
package callbacks

interface StateCallback {
    fun onStart()
    fun onStop()
    fun onStateChanged(z: Boolean)
    fun onComplete()
}
