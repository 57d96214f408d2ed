// Stand-in for the ad SDK's inner ad listener (the SDK cannot be had here).
package com.tp.adx.open;

public interface TPInnerAdListener {
    void onAdClicked();

    void onAdClosed();
}
