package app.recorder.ui

import android.app.Dialog
import android.os.Bundle
import com.plusrecord.bp.recorder.AddRecordActivity
import com.plusrecord.bp.recorder.R

/** Explains the categories of the add-record screen; its button closes it. */
class AddRecordDialog(activity: AddRecordActivity) : Dialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_add_record)
        // This must follow setContentView, since before it findViewById finds nothing and the !!
        // throws.
        findViewById<android.view.View>(R.id.closeButton)!!.setOnClickListener(ClickListener(this, 0))
    }
}
