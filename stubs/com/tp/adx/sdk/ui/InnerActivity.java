// Stand-in for the ad SDK's full-screen ad activity (the SDK cannot be had here).
package com.tp.adx.sdk.ui;

import android.app.Activity;
import com.tp.adx.sdk.event.InnerSendEventMessage;

public class InnerActivity extends Activity {
    public InnerSendEventMessage d = new InnerSendEventMessage();
    public float W;
    public float X;
    public int N;

    /** A click on the named area of the ad. */
    public void d(String area) {
        d.sendClickAdStart();
    }
}
