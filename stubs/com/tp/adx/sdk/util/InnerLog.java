// Stand-in for the ad SDK's logger (the SDK cannot be had here).
package com.tp.adx.sdk.util;

import android.util.Log;

public class InnerLog {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
