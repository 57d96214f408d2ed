/*
 * Inflates activity_splash and wraps its FrameLayout root and its progress bar, which
 * SpalshActivity advances step by step.
 */
package app.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import com.plusrecord.bp.recorder.R

/** The splash layout and its progress bar. */
class SplashBinding(private val rootView: FrameLayout, val progressBar: ProgressBar) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): SplashBinding {
            // With no parent and attachToRoot false, inflate returns the layout's own root, which
            // is what the cast expects.
            val root = inflater.inflate(R.layout.activity_splash, null, false) as FrameLayout
            return SplashBinding(root, root.findViewById<ProgressBar>(R.id.progressBar)!!)
        }
    }
}
