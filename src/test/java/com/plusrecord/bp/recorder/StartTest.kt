/*
 * Robolectric tests for the splash flow and a main-screen window. Whether or not an interstitial
 * ad is ready, the splash must finish and start MainActivity within five seconds of main-Looper
 * time. nextScreen advances that time, checks that the splash is finishing and returns the next
 * started activity's class name, or null if none was started.
 */
package com.plusrecord.bp.recorder

import android.graphics.Color
import android.os.Looper
import ads.InterstitialState
import app.ui.InterstitialAdManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private fun nextScreen(splash: SpalshActivity): String? {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun withoutReadyAdTheSplashGoesOnToTheMainScreen() {
        val splash = Robolectric.buildActivity(SpalshActivity::class.java).setup().get()
        assertFalse(InterstitialState.loading)
        assertEquals(MainActivity::class.java.name, nextScreen(splash))
        // After the wait, the splash's progress bar must be full at 100.
        assertEquals(100, splash.bindingLazy.value.progressBar.progress)
    }

    @Test
    fun aReadyAdIsShownAndClosedBeforeTheMainScreen() {
        val splash = Robolectric.buildActivity(SpalshActivity::class.java).setup().get()
        val ad = InterstitialAdManager.interstitial.value
        // fillForTest makes the shared interstitial ready. After the flow it must no longer be
        // ready and the pending action must be cleared, so the ad was used before navigation.
        ad.fillForTest()
        assertTrue(ad.isReady)
        assertEquals(MainActivity::class.java.name, nextScreen(splash))
        assertFalse(ad.isReady)
        assertNull(InterstitialAdManager.pendingAction)
    }

    @Test
    fun anEdgeActivityIsEdgeToEdgeAndBackEndsIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A transparent status bar is how the test detects the edge-to-edge window.
        assertEquals(Color.TRANSPARENT, activity.window.statusBarColor)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
