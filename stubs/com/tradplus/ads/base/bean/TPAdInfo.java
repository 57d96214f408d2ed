// Stand-in for the ad SDK's description of an ad (the SDK cannot be had here).
package com.tradplus.ads.base.bean;

public class TPAdInfo {
}
