/*
 * Connects MainActivity's binding, adapter and view model. It sets the list's adapter, makes back
 * finish the activity and add open AddRecordActivity. It then observes the records so that each
 * new list updates the adapter and the empty view.
 */
package app.recorder.ui

import android.content.Intent
import android.view.View
import com.plusrecord.bp.recorder.AddRecordActivity
import com.plusrecord.bp.recorder.MainActivity

/** Wires the main screen: its list, its controls, and the records it shows. */
class MainScreenController(val activity: MainActivity) {
    fun bind() {
        val binding = activity.binding
        binding.recordList.adapter = activity.adapter
        binding.back.setOnClickListener { activity.finish() }
        binding.addButton.setOnClickListener { activity.startActivity(Intent(activity, AddRecordActivity::class.java)) }
        // The activity is the lifecycle owner, so updates arrive only while it is started.
        activity.viewModel.records.observe(activity) { records ->
            binding.emptyView.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
            activity.adapter.setRecords(records)
        }
    }
}
