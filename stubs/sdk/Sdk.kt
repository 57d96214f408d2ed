// Stands in for the analytics SDK's context holder and user settings.
package sdk

import android.content.Context
import com.plusrecord.bp.recorder.PulseApp

object SdkContext {
    // The API version that this stand-in's dialog paths name.
    const val API_VERSION = "v1"

    fun getApplicationContext(): Context = PulseApp.instance

    fun getGraphApiVersion() = API_VERSION
}

object UserSettings {
    // A user setting in the app's preferences, on unless the user turned it off.
    fun isAutoLogEnabled() = SdkContext.getApplicationContext().getSharedPreferences("user_settings", 0)
        .getBoolean("auto_log_enabled", true)
}
