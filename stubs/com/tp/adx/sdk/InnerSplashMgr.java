// Stand-in for the ad SDK's splash ad manager (the SDK cannot be had here).
package com.tp.adx.sdk;

import android.content.Context;
import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.vast.VastVideoConfig;
import splash.SplashView;
import vast.VastConfigCache;

public class InnerSplashMgr {
    public final Context o;
    public InnerSendEventMessage n;
    public TPInnerAdListener e;
    public SplashView l;
    private final VastVideoConfig config;

    public InnerSplashMgr(Context o, VastVideoConfig config) {
        this.o = o;
        this.config = config;
        VastConfigCache.configs.add(config);
    }

    public VastVideoConfig d() {
        return config;
    }

    /** The splash view's event listener. */
    public static class c {
        public final InnerSplashMgr this$0;

        public c(InnerSplashMgr mgr) {
            this$0 = mgr;
        }
    }
}
