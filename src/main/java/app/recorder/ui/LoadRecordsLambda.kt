package app.recorder.ui

import app.model.PulseRecord
import com.plusrecord.bp.recorder.MainViewModel

/** Hands the loaded records to the main screen's view model. */
class LoadRecordsLambda(val viewModel: MainViewModel) : (List<PulseRecord>) -> Unit {
    override fun invoke(records: List<PulseRecord>) {
        // LiveData accepts value only on the main thread and throws elsewhere.
        viewModel.records.value = records
    }
}
