package app.service

import app.model.PulseRecord
import app.recorder.ui.AddRecordLambda
import app.recorder.ui.LoadRecordsLambda

// Run on the main thread once the records are loaded or the new one is stored.
fun loadRecordsBlock(callback: LoadRecordsLambda, records: List<PulseRecord>) = callback(records)

/**
 * Only signals that the record is stored; the caller gets nothing back.
 */
fun addRecordBlock(callback: AddRecordLambda) {
    callback()
}
