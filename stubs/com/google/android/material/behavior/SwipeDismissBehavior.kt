// Stands in for Material's SwipeDismissBehavior (its swipeDirection is not public there; no Material dependency).
package com.google.android.material.behavior

import android.view.View

open class SwipeDismissBehavior<V : View> {
    var swipeDirection = 2
    var listener: OnDismissListener? = null

    open fun canSwipeDismissView(view: View) = true

    interface OnDismissListener {
        fun onDismiss(view: View)
    }
}
