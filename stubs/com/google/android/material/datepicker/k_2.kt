// Stands in for Material's MaterialCalendar: c() toggles between its day and year selectors
package com.google.android.material.datepicker

import android.view.View

class k_2(private val day: View, private val year: View) {
    fun c() {
        val showYear = year.visibility != View.VISIBLE
        year.visibility = if (showYear) View.VISIBLE else View.GONE
        day.visibility = if (showYear) View.GONE else View.VISIBLE
    }
}
