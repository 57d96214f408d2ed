/*
 * Builds CompositeHandler around ad SDK objects under Robolectric and checks what reaches
 * listeners, event senders, logs and started activities. Each test wraps one target with a kind
 * number, calls one relay method, then asserts the recorded sequence in order.
 */
package app.session

import adx.ActivityHolder
import android.content.Context
import android.net.Uri
import com.tp.adx.open.TPInnerAdListener
import com.tp.adx.sdk.InnerSplashMgr
import com.tp.adx.sdk.event.InnerSendEventMessage
import com.tp.adx.sdk.ui.InnerActivity
import com.tp.vast.VastVideoConfig
import compat.ListenerHolder
import oaid.OaidRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import splash.SplashView
import support.OaidCallback
import vast.VastConfigCache

/** CompositeHandler's ad SDK relays: OAID (kind 11 and its request relay), ad page clicks (kind 10), splash clicks. */
@RunWith(RobolectricTestRunner::class)
class CompositeHandlerAdTest {
    /**
     * The Robolectric application serves as context for the splash manager and as the source of
     * started activities.
     */
    private val app: Context = RuntimeEnvironment.getApplication()

    @Test
    fun oaidRelaysReachTheirCallback() {
        val heard = ArrayList<Pair<String?, Boolean>>()
        val callback = object : OaidCallback {
            override fun onOaid(oaid: String?, limited: Boolean) { heard.add(oaid to limited) }
        }
        // The outer kind 12 handler wraps an OaidRequest holding an inner kind 11 handler, so a
        // report passes through both layers before reaching the callback.
        val relay = CompositeHandler(OaidRequest(CompositeHandler(callback, 11)), 12)
        relay.reportOaid("id-1", true)
        relay.reportOaidError("timeout")
        // Only the success reaches the callback; both reports are logged under the tradplus tag,
        // with the texts the next assertion lists.
        assertEquals(listOf("id-1" to true), heard)
        assertEquals(listOf("oaid = id-1 isOaidTrackLimited = true", "oaid errMsg = no oaid"), ShadowLog.getLogsForTag("tradplus").map { it.msg })
    }

    @Test
    fun adPageClickSendsItsEvents() {
        // W, X and N are given distinct values so they can be recognized in the event text as
        // "1.0,2.0,3".
        val activity = Robolectric.buildActivity(InnerActivity::class.java).get().apply { W = 1f; X = 2f; N = 3 }
        val handler = CompositeHandler(ListenerHolder(ActivityHolder(activity)), 10)
        handler.onClick("button")
        handler.onClick("image")
        // A "button" click sends click_start, while an "image" click sends one unclickable event
        // carrying W, X, N and the area name.
        assertEquals(listOf("click_start", "unclickable 1.0,2.0,3 image"), activity.d.sent)
    }

    @Test
    fun splashClickSendsEventsClosesAndOpensTheAd() {
        val config = VastVideoConfig("https://ads.example/v.mp4")
        val events = ArrayList<String>()
        val mgr = InnerSplashMgr(app, config).apply {
            n = InnerSendEventMessage()
            e = object : TPInnerAdListener {
                override fun onAdClicked() { events.add("clicked") }
                override fun onAdClosed() { events.add("closed") }
            }
        }
        mgr.l = SplashView(InnerSplashMgr.c(mgr))
        // Kind 12 on the splash view is clicked with a null view.
        CompositeHandler(mgr.l, 12).onClick(null)
        // Events are sent in order: click_start, then close with zero coordinates, then click_end
        // 1.
        assertEquals(listOf("click_start", "close 0.0,0.0", "click_end 1"), mgr.n.sent)
        // The listener hears the click before the close.
        assertEquals(listOf("clicked", "closed"), events)
        assertFalse(config in VastConfigCache.configs)
        // The next started activity's data is the config's media URL, so the click opens the ad's
        // media.
        assertEquals(Uri.parse(config.networkMediaFileUrl), shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data)
    }
}
