package app.ui

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge

import app.recorder.ui.MultiFunction1

abstract class EdgeActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Transparent status bar, the default scrims on the navigation bar, dark or light as the system is,
        // through the edge-to-edge implementation for the running API level.
        enableEdgeToEdge()
        onBackPressedDispatcher.addCallback { MultiFunction1(this@EdgeActivity, 2)(this) }
    }
}
