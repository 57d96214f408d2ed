/*
 * Inflates the item_record layout and looks up its five child views by id, wrapping them with the
 * root in one binding that RecordViewHolder keeps for each row.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.plusrecord.bp.recorder.R

/** One row of the record list. */
class RecordItemBinding(
    private val rootView: LinearLayout,
    val colorView: View,
    val highText: TextView,
    val lowText: TextView,
    val indexText: TextView,
    val labelText: TextView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RecordItemBinding {
            // The inflated view is cast to LinearLayout, so a layout with another root type throws
            // ClassCastException here.
            val root = inflater.inflate(R.layout.item_record, parent, attachToParent) as LinearLayout
            // Each lookup is asserted non-null with !!, so a missing id throws
            // NullPointerException when the row is inflated rather than later when it is filled.
            return RecordItemBinding(
                root, root.findViewById<View>(R.id.colorView)!!, root.findViewById<TextView>(R.id.highText)!!,
                root.findViewById<TextView>(R.id.lowText)!!, root.findViewById<TextView>(R.id.indexText)!!,
                root.findViewById<TextView>(R.id.labelText)!!
            )
        }
    }
}
