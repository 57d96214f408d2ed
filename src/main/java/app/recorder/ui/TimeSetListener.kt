package app.recorder.ui

import android.app.TimePickerDialog
import android.widget.TimePicker
import com.plusrecord.bp.recorder.AddRecordActivity
import java.util.Calendar

class TimeSetListener(val activity: AddRecordActivity) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(timePicker: TimePicker?, hourOfDay: Int, minute: Int) {
        activity.binding.timeText.text =activity.viewModel.timeFormat.format(activity.calendar.apply {
            this.set(Calendar.HOUR_OF_DAY, hourOfDay); this.set(
            Calendar.MINUTE, minute
        )
        }.timeInMillis)

    }

}
