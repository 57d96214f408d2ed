// Stand-in for the ad SDK's event reporter (the SDK cannot be had here): it records each event it sends.
package com.tp.adx.sdk.event;

import java.util.ArrayList;
import java.util.List;

public class InnerSendEventMessage {
    public final List<String> sent = new ArrayList<>();

    public void sendClickAdStart() {
        sent.add("click_start");
    }

    public void sendClickAdEnd(int result) {
        sent.add("click_end " + result);
    }

    public void sendCloseAd(float x, float y) {
        sent.add("close " + x + "," + y);
    }

    public void sendUnClickable(float x, float y, int time, String area) {
        sent.add("unclickable " + x + "," + y + "," + time + " " + area);
    }
}
