package app.recorder.ui

import android.content.Intent
import com.plusrecord.bp.recorder.MainActivity
import com.plusrecord.bp.recorder.SpalshActivity

/** Goes on from the splash to the main screen. */
class AdShownLambda(val activity: SpalshActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        // Finishing the splash means Back from the main screen does not return to it.
        activity.finish()
    }
}
