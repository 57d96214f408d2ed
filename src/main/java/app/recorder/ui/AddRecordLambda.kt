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
import com.plusrecord.bp.recorder.R
import java.util.Calendar

class AddRecordLambda(val activity: AddRecordActivity, val caseIndex: Int): ()-> Any? {
    override operator fun invoke(): Any? {
        when(caseIndex) {
            // Inflates the add-record layout and binds its views
            0-> {
                val root = activity.layoutInflater.inflate(R.layout.activity_add_record, null, false)
                var missingId = R.id.backButton
                val backButton = ViewBindings.findChildViewById<ImageView>(root, R.id.backButton)
                if (backButton != null) {
                    missingId = R.id.categoryText
                    val categoryText = ViewBindings.findChildViewById<TextView>(root, R.id.categoryText)
                    if (categoryText != null) {
                        missingId = R.id.dateText
                        val dateText = ViewBindings.findChildViewById<TextView>(root, R.id.dateText)
                        if (dateText != null) {
                            missingId = R.id.dateCard
                            val dateCard = ViewBindings.findChildViewById<CardView>(root, R.id.dateCard)
                            if (dateCard != null) {
                                missingId = R.id.firstValueInput
                                val firstValueInput = ViewBindings.findChildViewById<EditText>(root, R.id.firstValueInput)
                                if (firstValueInput != null) {
                                    missingId = R.id.descriptionText
                                    val descriptionText = ViewBindings.findChildViewById<TextView>(root, R.id.descriptionText)
                                    if (descriptionText != null) {
                                        missingId = R.id.indicatorView
                                        val indicatorView = ViewBindings.findChildViewById<View>(root, R.id.indicatorView)
                                        if (indicatorView != null) {
                                            missingId = R.id.pulseInput
                                            val pulseInput = ViewBindings.findChildViewById<EditText>(root, R.id.pulseInput)
                                            if (pulseInput != null) {
                                                missingId = R.id.saveButton
                                                val saveButton = ViewBindings.findChildViewById<TextView>(root, R.id.saveButton)
                                                if (saveButton != null) {
                                                    missingId = R.id.secondValueInput
                                                    val secondValueInput = ViewBindings.findChildViewById<EditText>(root, R.id.secondValueInput)
                                                    if (secondValueInput != null) {
                                                        missingId = R.id.timeText
                                                        val timeText = ViewBindings.findChildViewById<TextView>(root, R.id.timeText)
                                                        if (timeText != null) {
                                                            missingId = R.id.timeCard
                                                            val timeCard = ViewBindings.findChildViewById<CardView>(root, R.id.timeCard)
                                                            if (timeCard != null) {
                                                                missingId = R.id.infoButton
                                                                val infoButton = ViewBindings.findChildViewById<ImageView>(root, R.id.infoButton)
                                                                if (infoButton != null) {
                                                                    return AddRecordBinding(root as ConstraintLayout,backButton,categoryText,dateText,dateCard,firstValueInput,descriptionText,indicatorView,pulseInput,saveButton,secondValueInput,timeText,timeCard,infoButton)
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
                val resourceName = root.resources.getResourceName(missingId)
                throw NullPointerException(StringDecoder.decode("", "") + resourceName)
            }
            1-> {
                return DatePickerDialog(activity, DateSetListener(activity),activity.calendar.get(Calendar.YEAR),activity.calendar.get(Calendar.MONTH),activity.calendar.get(Calendar.DAY_OF_MONTH))
            }
            2-> {
                return TimePickerDialog(activity, TimeSetListener(activity),activity.calendar.get(Calendar.HOUR_OF_DAY),activity.calendar.get(Calendar.MINUTE),true)
            }
            3-> {
                activity.finish()
            }
            4-> {
                return activity.viewModelFactory.value
            }
            5-> {
                return activity.viewModelStore
            }
            6-> {
                return activity.defaultViewModelCreationExtras
            }
            7-> {
                return AddRecordDialog(activity)
            }
            // Pushes the first entered value (empty counts as 0) and refreshes the summary
            8-> {
                val text = activity.binding.firstValueInput.text.toString().trim()
                if (text.isEmpty()) {
                    val viewModel = activity.viewModel
                    viewModel.firstValue = 0
                    viewModel.summaryData.setValue(viewModel.buildSummary())
                } else {
                    val viewModel = activity.viewModel
                    viewModel.firstValue = text.toInt()
                    viewModel.summaryData.setValue(viewModel.buildSummary())
                }

            }
            // Pushes the second entered value (empty counts as 0) and refreshes the summary
            else-> {
                val text = activity.binding.secondValueInput.text.toString().trim()
                if (text.isEmpty()) {
                    val viewModel = activity.viewModel
                    viewModel.secondValue = 0
                    viewModel.summaryData.setValue(viewModel.buildSummary())
                } else {
                    val viewModel = activity.viewModel
                    viewModel.secondValue = text.toInt()
                    viewModel.summaryData.setValue(viewModel.buildSummary())
                }

            }
        }
        return Unit
    }

}
