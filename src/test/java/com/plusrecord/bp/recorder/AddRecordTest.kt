/*
 * Robolectric tests for the add-record screen and its view model. They cover picking the date and
 * time through the platform dialogs, the rule that turns a reading pair into a category, typing a
 * value, saving a record to PulseDataBase, and the info dialog. The activity is created lazily,
 * through a full lifecycle setup, only in tests that touch it. The save test empties the database
 * first and then polls the main Looper until the activity finishes.
 */
package com.plusrecord.bp.recorder

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.Button
import app.recorder.ui.TimeSetListener
import com.plusrecord.bp.recorder.bean.PulseDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AddRecordTest {
    /**
     * lazy, so the rule test, which only needs the view model, never starts the activity.
     */
    private val activity by lazy { Robolectric.buildActivity(AddRecordActivity::class.java).setup().get() }

    @Test
    fun pickingADateAndATimeWritesBothTexts() {
        activity.binding.dateCard.performClick()
        val dateDialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The date listener is called directly through the shadow. Month 0 is January, so the text
        // must read 2024-01-15.
        shadowOf(dateDialog).onDateSetListenerCallback.onDateSet(dateDialog.datePicker, 2024, 0, 15)
        activity.binding.timeCard.performClick()
        val timeDialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        // Setting 7:05 and pressing the positive button delivers the time, which must appear
        // zero-padded as 07:05.
        timeDialog.updateTime(7, 5)
        timeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("2024-01-15", activity.binding.dateText.text.toString())
        assertEquals("07:05", activity.binding.timeText.text.toString())
    }

    @Test
    fun theRuleFilesReadingsIntoTheirCategoriesAtEachBoundary() {
        val model = AddRecordViewModel(RuntimeEnvironment.getApplication())
        // Each pair tests one threshold, with the other value at 0 or just below its own
        // threshold. The category is the highest band that either value reaches: high from 120,
        // 130, 140, 160 and 180, or low from 80, 85, 90, 100 and 110. So 119/79 gives 0, while 120
        // alone or 80 alone gives 1.
        val readings = listOf(
            119 to 79, 120 to 0, 0 to 80, 129 to 84, 130 to 0, 0 to 85, 139 to 89,
            140 to 0, 0 to 90, 160 to 0, 0 to 100, 179 to 109, 180 to 0, 0 to 110
        )
        val categories = readings.map { (first, second) ->
            model.firstValue = first
            model.secondValue = second
            model.buildSummary().category
        }
        assertEquals(listOf(0, 1, 1, 1, 2, 2, 2, 3, 3, 4, 4, 4, 5, 5), categories)
        // The last pair, 0/110, is still set, so the summary is category 5, and the expected
        // offset is 5 * 48 = 240.
        val summary = model.buildSummary()
        assertEquals("Grade 3 hypertension", summary.title)
        assertEquals(5 * 48, summary.offset)
    }

    @Test
    fun typingAValueReachesTheSummaryAndStopsAtTheHiddenColour() {
        // setText is expected to throw, yet the stored value, the category, the label and the
        // indicator offset are already updated when it does, and the assertions below check them.
        assertThrows(StringIndexOutOfBoundsException::class.java) { activity.binding.firstValueInput.setText("150") }
        assertEquals(150, activity.viewModel.firstValue)
        assertEquals(3, activity.category)
        assertEquals("Grade 1 hypertension", activity.binding.categoryText.text.toString())
        assertTrue(activity.binding.indicatorView.translationX > 0)
    }

    @Test
    fun savingStoresTheRecordWithTheChosenTimeAndEndsTheScreen() {
        // The database instance may already hold rows, so it is emptied first so that single()
        // sees only the record saved here.
        runBlocking(Dispatchers.IO) { PulseDataBase.instance.clearAllTables() }
        activity.viewModel.firstValue = 125
        activity.viewModel.secondValue = 82
        activity.binding.pulseInput.setText("70")
        // Sets 7:30 on the activity's calendar without opening a dialog. The saved timestamp must
        // then equal that calendar's time.
        TimeSetListener(activity).onTimeSet(null, 7, 30)
        activity.binding.saveButton.performClick()
        // Polls up to 50 times, sleeping 20 ms and draining the main Looper each time, about one
        // second in all, so the save can complete and finish the activity.
        repeat(50) {
            if (!activity.isFinishing) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertTrue(activity.isFinishing)
        val saved = runBlocking(Dispatchers.IO) { PulseDataBase.instance.recordDao().getAll() }.single()
        // 125/82 reaches category 1 by the thresholds above (high from 120, low from 80), and the
        // stored label is Normal. Pulse goes to index, the lower value to low and the higher value
        // to high.
        assertEquals(listOf(70, 82, 125), listOf(saved.index, saved.low, saved.high))
        assertEquals("Normal", saved.label)
        assertEquals(activity.calendar.timeInMillis, saved.timestamp)
    }

    @Test
    fun theDialogOpensAndCloses() {
        // The dialog's own close button must dismiss it.
        activity.binding.infoButton.performClick()
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<Button>(R.id.closeButton)!!.performClick()
        assertFalse(dialog.isShowing)
    }
}
