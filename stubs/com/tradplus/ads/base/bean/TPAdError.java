// Stand-in for the ad SDK's load or play error (the SDK cannot be had here).
package com.tradplus.ads.base.bean;

public class TPAdError {
}
