// Stands in for InMobi's A6 (obfuscated): its click handler a(target, view) hands the clicked view to its listener
package com.inmobi.media

import android.view.View

class A6(private val listener: (View?) -> Unit) {
    companion object { fun a(target: A6, view: View?) = target.listener(view) }
}
