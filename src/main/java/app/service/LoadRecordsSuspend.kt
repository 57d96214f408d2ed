package app.service

import app.recorder.ui.LoadRecordsLambda

import com.plusrecord.bp.recorder.bean.PulseDataBase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadRecordsSuspend(callback: LoadRecordsLambda) {

    // Failures while loading or delivering the records are ignored.
    runCatching {
        val records = PulseDataBase.instance.recordDao().getAll()

        withContext(Dispatchers.Main) {

            loadRecordsBlock(callback, records)
        }
    }
}
