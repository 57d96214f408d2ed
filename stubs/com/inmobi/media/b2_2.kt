// Stands in for InMobi's b2_2 (obfuscated): its click handler a(target, view) hands the clicked view to its listener
package com.inmobi.media

import android.view.View

class b2_2(private val listener: (View?) -> Unit) {
    companion object { fun a(target: b2_2, view: View?) = target.listener(view) }
}
