package app.ui

import ads.InterstitialState
import com.tradplus.ads.open.interstitial.TPInterstitial

object InterstitialAdManager {
    /**
     * Built on the first read of value, which SpalshActivity does right before loadAd.
     */
    val interstitial: Lazy<TPInterstitial> = lazy(InterstitialLoader)

    // The action that runs once the ad has closed: InterstitialState.onClosed, which the ad's listener runs.
    var pendingAction: (() -> Unit)?
        get() = InterstitialState.onClosed
        set(value) {
            InterstitialState.onClosed = value
        }
}
