package app.service

import app.model.PulseRecord
import app.recorder.ui.AddRecordLambda

import com.plusrecord.bp.recorder.bean.PulseDataBase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveRecordSuspend(record: PulseRecord, callback: AddRecordLambda) {

    // A failed insert is ignored; the callback still runs.
    runCatching {
        PulseDataBase.
        instance.recordDao().
        insert(record)
    }

    withContext(Dispatchers.Main) {

        addRecordBlock(callback)
    }
}
