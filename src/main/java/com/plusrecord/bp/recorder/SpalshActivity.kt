/*
 * Shows the splash, marks the interstitial as loading and starts its load. It then steps the
 * progress from 0 to the bar's maximum, one step every 20 ms, through MultiFunction1 case 1.
 */
package com.plusrecord.bp.recorder

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import ads.InterstitialState
import app.databinding.SplashBinding
import app.recorder.ui.MultiFunction1
import app.ui.EdgeActivity
import app.ui.InterstitialAdManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The launcher: asks the interstitial to load while its progress bar fills. */
class SpalshActivity : EdgeActivity() {
    val bindingLazy: Lazy<SplashBinding> = lazy { SplashBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindingLazy.value.root)
        InterstitialState.loading = true
        InterstitialAdManager.interstitial.value.loadAd()
        lifecycleScope.launch {
            // The range is inclusive, so a maximum of 100 gives 101 steps, about two seconds;
            // lifecycleScope stops the loop if the activity is destroyed.
            for (progress in 0..bindingLazy.value.progressBar.max) {
                MultiFunction1(this@SpalshActivity, 1)(progress)
                delay(20)
            }
        }
    }
}
