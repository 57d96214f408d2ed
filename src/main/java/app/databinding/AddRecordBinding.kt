/*
 * Holds the add-record screen's views as typed fields. It has no inflate method of its own, so the
 * caller builds it from views it has already found. getRoot returns the ConstraintLayout passed
 * in, which AddRecordActivity sets as its content view.
 */
package app.databinding

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The views of the add-record layout, in the order that AddRecordLambda binds them. */
class AddRecordBinding(
    private val rootView: ConstraintLayout,
    val backButton: ImageView,
    val categoryText: TextView,
    val dateText: TextView,
    val dateCard: CardView,
    val firstValueInput: EditText,
    val descriptionText: TextView,
    val indicatorView: View,
    val pulseInput: EditText,
    val saveButton: TextView,
    val secondValueInput: EditText,
    val timeText: TextView,
    val timeCard: CardView,
    val infoButton: ImageView
) : ViewBinding {
    /**
     * Returns the root given to the constructor; ViewBinding callers use it to attach the whole
     * layout.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
