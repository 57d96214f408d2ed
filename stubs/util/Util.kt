// Stands in for the analytics SDK's attribution lookup, dialog features and URI helpers.
package util

import android.content.Context
import android.net.Uri
import android.os.Bundle

class AttributionIds(val attributionId: String?)

object AttributionLookup {
    fun fetch(context: Context): AttributionIds? = AttributionIds(
        context.contentResolver.query(Uri.parse("content://com.facebook.katana.provider.AttributionIdProvider"), arrayOf("aid"), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null }
    )
}

enum class DialogFeature(val action: String) {
    CONTEXT_CHOOSE("context_choose"), JOIN_TOURNAMENT("join_tournament")
}

object UriUtils {
    fun buildUri(authority: String, path: String, params: Bundle): Uri {
        val builder = Uri.Builder().scheme("https").authority(authority).path(path)
        @Suppress("DEPRECATION")
        for (key in params.keySet()) params.get(key)?.let { builder.appendQueryParameter(key, it.toString()) }
        return builder.build()
    }

    fun getDialogAuthority() = "m.facebook.com"
}
