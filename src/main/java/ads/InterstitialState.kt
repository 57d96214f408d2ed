package ads

/** Where the interstitial's load stands, and what runs once it has loaded or closed. */
object InterstitialState {
    /**
     * SpalshActivity sets this to true just before it asks the interstitial to load.
     */
    @JvmField
    var loading = false
    @JvmField
    var onLoadFinished: (() -> Unit)? = null
    @JvmField
    var onClosed: (() -> Unit)? = null
}
