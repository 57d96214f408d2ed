/*
 * Loads the records on the IO dispatcher within viewModelScope and publishes them through records,
 * which the main screen observes.
 */
package com.plusrecord.bp.recorder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.PulseRecord
import app.recorder.ui.LoadRecordsLambda
import app.service.loadRecordsSuspend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Holds the records that the main screen shows. */
class MainViewModel : ViewModel() {
    val records = MutableLiveData<List<PulseRecord>>()

    fun loadRecords() {
        // Each call starts a separate load; the launch is cancelled if the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) { loadRecordsSuspend(LoadRecordsLambda(this@MainViewModel)) }
    }
}
