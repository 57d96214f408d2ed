// Stands in for InMobi's Z7 (obfuscated): its click handler a(target, view) hands the clicked view to its listener
package com.inmobi.media

import android.view.View

class Z7(private val listener: (View?) -> Unit) {
    companion object { fun a(target: Z7, view: View?) = target.listener(view) }
}
