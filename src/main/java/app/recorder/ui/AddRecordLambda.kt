package app.recorder.ui

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.codec.StringDecoder
import app.databinding.AddRecordBinding
import com.plusrecord.bp.recorder.AddRecordActivity
import java.util.Calendar

class AddRecordLambda(val activity: AddRecordActivity, val caseIndex: Int): ()-> Any? {
    override operator fun invoke(): Any? {
        val caseIndex = caseIndex
        val e = activity
        when(caseIndex) {
            // Inflates the add-record layout and binds its views
            0-> {
                val v1 = e.layoutInflater.inflate(2131427356, null, false)
                var missingId = 2131230813
                val id = ViewBindings.findChildViewById<View>(v1, 2131230813) as ImageView?
                if (id != null) {
                    missingId = 2131230840
                    val id2 = ViewBindings.findChildViewById<View>(v1, 2131230840) as TextView?
                    if (id2 != null) {
                        missingId = 2131230957
                        val id3 = ViewBindings.findChildViewById<View>(v1, 2131230957) as TextView?
                        if (id3 != null) {
                            missingId = 2131230959
                            val id4 = ViewBindings.findChildViewById<View>(v1, 2131230959) as CardView?
                            if (id4 != null) {
                                missingId = 2131230971
                                val id5 = ViewBindings.findChildViewById<View>(v1, 2131230971) as EditText?
                                if (id5 != null) {
                                    missingId = 2131230979
                                    val id6 = ViewBindings.findChildViewById<View>(v1, 2131230979) as TextView?
                                    if (id6 != null) {
                                        missingId = 2131231091
                                        val id7 = ViewBindings.findChildViewById<View>(v1, 2131231091) as View?
                                        if (id7 != null) {
                                            missingId = 2131231540
                                            val id8 = ViewBindings.findChildViewById<View>(v1, 2131231540) as EditText?
                                            if (id8 != null) {
                                                missingId = 2131231553
                                                val id9 = ViewBindings.findChildViewById<View>(v1, 2131231553) as TextView?
                                                if (id9 != null) {
                                                    missingId = 2131231635
                                                    val id10 = ViewBindings.findChildViewById<View>(v1, 2131231635) as EditText?
                                                    if (id10 != null) {
                                                        missingId = 2131231667
                                                        val id11 = ViewBindings.findChildViewById<View>(v1, 2131231667) as TextView?
                                                        if (id11 != null) {
                                                            missingId = 2131231668
                                                            val id12 = ViewBindings.findChildViewById<View>(v1, 2131231668) as CardView?
                                                            if (id12 != null) {
                                                                missingId = 2131231795
                                                                val id13 = ViewBindings.findChildViewById<View>(v1, 2131231795) as ImageView?
                                                                if (id13 != null) {
                                                                    return AddRecordBinding(v1 as ConstraintLayout,id,id2,id3,id4,id5,id6,id7,id8,id9,id10,id11,id12,id13)
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName = v1.resources.getResourceName(missingId)
                throw NullPointerException(StringDecoder.decode("", "") + resourceName)
            }
            1-> {
                return DatePickerDialog(e, DateSetListener(e),e.calendar.get(Calendar.YEAR),e.calendar.get(Calendar.MONTH),e.calendar.get(Calendar.DAY_OF_MONTH))
            }
            2-> {
                return TimePickerDialog(e, TimeSetListener(e),e.calendar.get(Calendar.HOUR_OF_DAY),e.calendar.get(Calendar.MINUTE),true)
            }
            3-> {
                e.finish()
            }
            4-> {
                return e.viewModelFactory.value
            }
            5-> {
                return e.viewModelStore
            }
            6-> {
                return e.defaultViewModelCreationExtras
            }
            7-> {
                return AddRecordDialog(e)
            }
            // Pushes the first entered value (empty counts as 0) and refreshes the summary
            8-> {
                val text = e.binding.firstValueInput.text.toString().trim()
                if (text.isEmpty()) {
                    val viewModel = e.viewModel
                    viewModel.firstValue = 0
                    viewModel.summaryData.setValue(viewModel.buildSummary())
                } else {
                    val viewModel = e.viewModel
                    viewModel.firstValue = text.toInt()
                    viewModel.summaryData.setValue(viewModel.buildSummary())
                }

            }
            // Pushes the second entered value (empty counts as 0) and refreshes the summary
            else-> {
                val text = e.binding.secondValueInput.text.toString().trim()
                if (text.isEmpty()) {
                    val viewModel = e.viewModel
                    viewModel.secondValue = 0
                    viewModel.summaryData.setValue(viewModel.buildSummary())
                } else {
                    val viewModel = e.viewModel
                    viewModel.secondValue = text.toInt()
                    viewModel.summaryData.setValue(viewModel.buildSummary())
                }

            }
        }
        return Unit
    }

}
