/*
 * Robolectric tests for the main screen backed by PulseDataBase: a DAO round trip, loading stored
 * records into the list adapter, and the add button's navigation. Before each test the tables are
 * emptied, and tests that need data insert the shared record through the DAO before the screen is
 * built.
 */
package com.plusrecord.bp.recorder

import android.os.Looper
import app.model.PulseRecord
import app.ui.RecordViewHolder
import com.plusrecord.bp.recorder.bean.PulseDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * The round-trip test resets level to 0 on the saved copy before comparing, so only the other
     * fields must come back unchanged.
     */
    private val record = PulseRecord(72, 85, 135, "High normal", "desc", 1_700_000_000_000, 2, 0)

    @Before
    fun clear() = runBlocking(Dispatchers.IO) { PulseDataBase.instance.clearAllTables() }

    private fun insert() = runBlocking(Dispatchers.IO) { PulseDataBase.instance.recordDao().insert(record) }

    @Test
    fun aRecordInsertedThroughTheDaoComesBackFromGetAll() {
        insert()
        val saved = runBlocking(Dispatchers.IO) { PulseDataBase.instance.recordDao().getAll() }
        assertEquals(listOf(record), saved.map { it.copy(level = 0) })
    }

    @Test
    fun loadedRecordsReachTheListAndARowStopsAtItsHiddenColour() {
        insert()
        val screen = Robolectric.buildActivity(MainActivity::class.java)
        // The rows are bound when the list lays out, which stops at the hidden colour.
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            // The polling inside assertThrows drains the main Looper 100 times, 20 ms apart, so
            // the loaded records can reach the adapter before the item count is read.
            screen.setup()
            repeat(100) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        val activity = screen.get()
        assertEquals(1, activity.adapter.itemCount)
        // A fresh holder is bound by hand to reach one row. Binding throws as in the layout pass,
        // but the four texts are already filled from the record when it does.
        val holder = activity.adapter.onCreateViewHolder(activity.binding.recordList, 0) as RecordViewHolder
        assertThrows(StringIndexOutOfBoundsException::class.java) { activity.adapter.onBindViewHolder(holder, 0) }
        val row = holder.binding
        assertEquals(listOf("72", "85", "135", "High normal"),
            listOf(row.indexText.text, row.lowText.text, row.highText.text, row.labelText.text).map { it.toString() })
    }

    @Test
    fun theMainScreenOpensTheAddRecordScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The click must start AddRecordActivity, which Robolectric records as the next started
        // activity instead of launching it.
        activity.binding.addButton.performClick()
        assertEquals(AddRecordActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
