package app.ui

import com.plusrecord.bp.recorder.PulseApp
import com.tradplus.ads.open.interstitial.TPInterstitial

import app.session.CompositeHandler

object InterstitialLoader : ()-> TPInterstitial {

    override
    fun invoke(): TPInterstitial {

        val app =  PulseApp.instance
        val adId =  L0.c_2.n("", "")
        val ad =  TPInterstitial(app, adId)
        ad.setAdListener(CompositeHandler(ad,7))
        return ad
    }
}
