/*
 * Shows the saved records and opens the add screen. Its binding, adapter, controller and view
 * model parts come from MainActivityLambda cases, each cast to its type. onCreate sets the content
 * and lets the controller wire the views. onResume reloads the records each time the screen
 * returns, so a reading saved on the add screen appears on coming back.
 */
package com.plusrecord.bp.recorder

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.databinding.MainBinding
import app.recorder.ui.MainActivityLambda
import app.recorder.ui.MainScreenController
import app.ui.EdgeActivity
import app.ui.RecordAdapter

/** The main screen: the saved records, and the way to add one. */
class MainActivity : EdgeActivity() {
    val viewModelFactory: Lazy<ViewModelProvider.Factory> = lazy { defaultViewModelProviderFactory }
    val binding by lazy { MainActivityLambda(this, 0)() as MainBinding }
    val adapter by lazy { MainActivityLambda(this, 1)() as RecordAdapter }
    val controller by lazy { MainActivityLambda(this, 2)() as MainScreenController }
    val viewModel by ViewModelLazy(
        MainViewModel::class,
        { MainActivityLambda(this, 4)() as ViewModelStore },
        { MainActivityLambda(this, 3)() as ViewModelProvider.Factory },
        { MainActivityLambda(this, 5)() as CreationExtras }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // bind registers the records observer here, before the first load that onResume starts, so
        // that load's result is seen.
        controller.bind()
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadRecords()
    }
}
