// Stands in for the analytics SDK's anonymous device id, made once and kept in the app's preferences.
package identity

import android.content.Context
import java.util.UUID

object DeviceIds {
    fun getAnonymousId(context: Context): String {
        val prefs = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
        return prefs.getString("anonymousAppDeviceGUID", null)
            ?: ("XZ" + UUID.randomUUID()).also { prefs.edit().putString("anonymousAppDeviceGUID", it).apply() }
    }
}
