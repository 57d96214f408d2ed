// Stands in for the analytics SDK's anonymous device id, made once and kept in the app's preferences.
package identity

import android.content.Context
import java.util.UUID

object DeviceIds {
    fun getAnonymousId(context: Context): String {
        val prefs = context.getSharedPreferences("device_ids", 0)
        return prefs.getString("anonymous_id", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("anonymous_id", it).apply() }
    }
}
