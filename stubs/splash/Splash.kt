// Stands in for the ad SDK's splash view and its click callback.
package splash

class SplashView(@JvmField var listener: Any?)

interface ClickCallback {
    fun onClick(area: String?)
}
