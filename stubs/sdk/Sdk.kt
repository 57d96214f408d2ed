// Stands in for the analytics SDK's context holder and user settings.
package sdk

import android.content.Context
import com.plusrecord.bp.recorder.PulseApp

object SdkContext {
    fun getApplicationContext(): Context = PulseApp.instance

    fun getGraphApiVersion() = "v16.0"
}

object UserSettings {
    fun isAutoLogEnabled() = SdkContext.getApplicationContext().getSharedPreferences("com.facebook.sdk.USER_SETTINGS", 0)
        .getBoolean("com.facebook.sdk.AutoLogAppEventsEnabled", true)
}
