/*
 * Collects one blood pressure reading and saves it as a PulseRecord. Its binding, date and time
 * pickers, info dialog and view model parts are built on first use from AddRecordLambda cases and
 * cast to their types. onCreate shows the calendar's date and time, wires the cards, inputs and
 * buttons, and observes the view model's summary. save builds the summary, reads the pulse and
 * stores the record on the IO dispatcher.
 */
package com.plusrecord.bp.recorder

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.databinding.AddRecordBinding
import app.model.PulseRecord
import app.recorder.ui.AddRecordDialog
import app.recorder.ui.AddRecordLambda
import app.recorder.ui.CalendarProvider
import app.recorder.ui.MultiFunction1
import app.recorder.ui.ObserverWrapper
import app.service.saveRecordSuspend
import app.ui.EdgeActivity
import app.ui.TextChangeListener
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Takes one reading: its date and time, its two values and pulse, and shows its category. */
class AddRecordActivity : EdgeActivity() {
    /**
     * Built on first touch in onCreate; if case 0 yields something other than an AddRecordBinding,
     * the cast throws ClassCastException.
     */
    val binding by lazy { AddRecordLambda(this, 0)() as AddRecordBinding }
    /**
     * One Calendar supplies both the shown date and time and the saved record's timestamp.
     */
    val calendar: Calendar by lazy(CalendarProvider)
    val dateDialog by lazy { AddRecordLambda(this, 1)() as DatePickerDialog }
    val timeDialog by lazy { AddRecordLambda(this, 2)() as TimePickerDialog }
    val viewModelFactory: Lazy<ViewModelProvider.Factory> = lazy { defaultViewModelProviderFactory }
    /**
     * ViewModelLazy asks for the store, factory and extras only on first access, which is the
     * first read of viewModel in onCreate.
     */
    val viewModel by ViewModelLazy(
        AddRecordViewModel::class,
        { AddRecordLambda(this, 5)() as ViewModelStore },
        { AddRecordLambda(this, 4)() as ViewModelProvider.Factory },
        { AddRecordLambda(this, 6)() as CreationExtras }
    )
    val dialog by lazy { AddRecordLambda(this, 7)() as AddRecordDialog }
    var category = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Both labels format the same millis, so date and time always describe the same moment the
        // calendar holds.
        binding.dateText.text = viewModel.dateFormat.format(calendar.timeInMillis)
        binding.timeText.text = viewModel.timeFormat.format(calendar.timeInMillis)
        binding.backButton.setOnClickListener { AddRecordLambda(this, 3)() }
        binding.dateCard.setOnClickListener { dateDialog.show() }
        binding.timeCard.setOnClickListener { timeDialog.show() }
        binding.infoButton.setOnClickListener { dialog.show() }
        // Each value input gets its own AddRecordLambda case, 8 for the first and 9 for the
        // second, run on every text change.
        binding.firstValueInput.addTextChangedListener(TextChangeListener(AddRecordLambda(this, 8)))
        binding.secondValueInput.addTextChangedListener(TextChangeListener(AddRecordLambda(this, 9)))
        viewModel.summaryData.observe(this, ObserverWrapper(MultiFunction1(this, 0)))
        binding.saveButton.setOnClickListener { save() }
    }

    // Stores the reading; the screen ends once it is stored.
    private fun save() {
        // Title and description come from the category buildSummary picks for the view model's
        // current two values.
        val summary = viewModel.buildSummary()
        // A blank or non-numeric pulse is saved as 0 instead of failing; for example " 72 " gives
        // 72 and "abc" gives 0.
        val pulse = binding.pulseInput.text.toString().trim().toIntOrNull() ?: 0
        val record = PulseRecord(
            pulse, viewModel.secondValue, viewModel.firstValue, summary.title, summary.description,
            calendar.timeInMillis, category, 0
        )
        // The insert runs on Dispatchers.IO, off the main thread; case 3, the same one the back
        // button runs, is handed to the save for when it completes.
        lifecycleScope.launch(Dispatchers.IO) { saveRecordSuspend(record, AddRecordLambda(this@AddRecordActivity, 3)) }
    }
}
