package com.plusrecord.bp.recorder

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.model.PulseSummary
import java.text.SimpleDateFormat
import java.util.Locale

/** The two values being entered (systolic first, diastolic second) and the summary they give. */
class AddRecordViewModel(application: Application) : AndroidViewModel(application) {
    var firstValue = 0
    var secondValue = 0
    val summaryData = MutableLiveData<PulseSummary>()
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    // The classification of office blood pressure of the 2018 ESH/ESC guidelines for arterial hypertension:
    // a reading takes the higher of its systolic and its diastolic category (0 optimal .. 5 grade 3).
    fun buildSummary(): PulseSummary {
        // Each limit met adds one: 135 over 92 gives systolic 2 and diastolic 3, so category 3 and
        // an indicator offset of 144 dp. Two zeros give 0.
        val category = maxOf(SYSTOLIC_LIMITS.count { firstValue >= it }, DIASTOLIC_LIMITS.count { secondValue >= it })
        val resources = getApplication<Application>().resources
        // Both string arrays need six entries, one for each category 0..5, or the lookup throws.
        return PulseSummary(
            resources.getStringArray(R.array.category_titles)[category],
            resources.getStringArray(R.array.category_descriptions)[category],
            category,
            category * CATEGORY_WIDTH_DP
        )
    }

    companion object {
        val SYSTOLIC_LIMITS = intArrayOf(120, 130, 140, 160, 180)
        val DIASTOLIC_LIMITS = intArrayOf(80, 85, 90, 100, 110)
        // The indicator moves by one category's width on its scale.
        const val CATEGORY_WIDTH_DP = 48
    }
}
