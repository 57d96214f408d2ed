// Stand-in for the ad SDK's VAST video configuration (the SDK cannot be had here).
package com.tp.vast;

public class VastVideoConfig {
    public final String networkMediaFileUrl;

    public VastVideoConfig(String networkMediaFileUrl) {
        this.networkMediaFileUrl = networkMediaFileUrl;
    }
}
