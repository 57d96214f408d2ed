package app.ui

import android.graphics.Color
import android.os.Build
import android.os.Bundle

import app.recorder.ui.MultiFunction1

import c.G_2
import c.H
import c.o_2
import c.p_2
import c.q_2
import c.r_2
import c.s_2
import c.t_2

import g.h

abstract class EdgeActivity :h() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val systemBarStyle = o_2.a
        val detectDarkMode = G_2.d
        val light = H(
            Color.TRANSPARENT,
            Color.TRANSPARENT,
            detectDarkMode
        )
        val lightScrim = o_2.a;  val darkScrim = o_2.b
        val dark = H(
            lightScrim,
            darkScrim,
            detectDarkMode
        )

        val view = this.window.decorView
        val isStatusBarDark = detectDarkMode(view.resources)
        val isNavigationBarDark =  detectDarkMode(view.resources)

        // Pick the edge-to-edge implementation for the running API level.
        when (true) {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> t_2()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> s_2()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> r_2()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> q_2()
            else -> p_2()
        }.run {
            B(light, dark, window, view, isStatusBarDark, isNavigationBarDark)
            d(window)
        }
        L4.d_2.c(a(), MultiFunction1(this,2))
    }
}
