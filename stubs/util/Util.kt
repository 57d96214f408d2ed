// Stands in for the analytics SDK's attribution lookup, dialog features and URI helpers.
package util

import android.content.Context
import android.net.Uri
import android.os.Bundle

class AttributionIds(val attributionId: String?)

object AttributionLookup {
    // The attribution id that the app's preferences hold, if any.
    fun fetch(context: Context): AttributionIds? =
        AttributionIds(context.getSharedPreferences("attribution", 0).getString("attribution_id", null))
}

enum class DialogFeature(val action: String) {
    INVITE("invite")
}

object UriUtils {
    fun buildUri(authority: String, path: String, params: Bundle): Uri {
        val builder = Uri.Builder().scheme("https").authority(authority).path(path)
        @Suppress("DEPRECATION")
        for (key in params.keySet()) params.get(key)?.let { builder.appendQueryParameter(key, it.toString()) }
        return builder.build()
    }

    // Dialogs that no feature names are served from this machine.
    fun getDialogAuthority() = "localhost"
}
