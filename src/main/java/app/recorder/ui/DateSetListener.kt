package app.recorder.ui

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.plusrecord.bp.recorder.AddRecordActivity
import java.util.Calendar

class DateSetListener(val activity: AddRecordActivity): DatePickerDialog.OnDateSetListener {
    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {

        activity.binding.dateText.text =activity.viewModel.dateFormat.format(activity.calendar.apply {
            this.set(Calendar.YEAR, year); this.set(Calendar.MONTH, month); this.set(
            Calendar.DAY_OF_MONTH, dayOfMonth
        )
        }.timeInMillis)
    }

}
