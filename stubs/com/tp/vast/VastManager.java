// Stand-in for the ad SDK's VAST manager (the SDK cannot be had here).
package com.tp.vast;

public class VastManager {
    public static String getVastNetworkMediaUrl(VastVideoConfig config) {
        return config.networkMediaFileUrl;
    }
}
