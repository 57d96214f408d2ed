// Plain stand-in for the ad SDK's interstitial (the SDK cannot be had here): it never fills an ad by itself,
// so a load reports a failure; only a test's own call to fillForTest makes an ad ready.
package com.tradplus.ads.open.interstitial;

import android.app.Activity;
import android.content.Context;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public class TPInterstitial {
    private InterstitialAdListener listener;
    private boolean ready;

    public TPInterstitial(Context context, String adUnitId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        listener.onAdFailed(new TPAdError());
    }

    /** Only a test calls this: the ad becomes ready and its listener hears that it loaded. */
    public void fillForTest() {
        ready = true;
        listener.onAdLoaded(new TPAdInfo());
    }

    public void showAd(Activity activity, String sceneId) {
        if (!ready) {
            return;
        }
        ready = false;
        TPAdInfo info = new TPAdInfo();
        listener.onAdImpression(info);
        listener.onAdClosed(info);
    }
}
