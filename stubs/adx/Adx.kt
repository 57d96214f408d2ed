// Stands in for the ad SDK's activity holder and click opener.
package adx

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.tp.adx.sdk.event.InnerSendEventMessage
import com.tp.adx.sdk.ui.InnerActivity

class ActivityHolder(val activity: InnerActivity)

object ClickOpener {
    fun open(context: Context, message: InnerSendEventMessage?, url: String?) {
        if (url != null) context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
