/*
 * Runs the app as its launcher would, then dumps the screen it reaches. It finds the launcher
 * activity through the package manager, gives the splash five seconds of main-Looper time, and
 * starts by hand the activity that the splash requested. It then prints that screen's view tree
 * and renders the screen to a PNG. NATIVE graphics mode makes Robolectric draw real pixels into
 * the bitmap. The test asserts nothing; its output is the printed tree and the image file.
 */
package com.plusrecord.bp.recorder

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The README's start command: starts the app from its launcher, lets the splash run, reports the screen it reaches. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The class name comes from the launch intent at run time, and the intent is passed on as
        // the activity's start intent. The cast expects SpalshActivity.
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<SpalshActivity>, launch).setup().get()
        // Advancing five seconds of simulated time lets the splash's delayed work run and request
        // the next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val next = shadowOf(splash).nextStartedActivity
        // Robolectric only records started activities, so the recorded intent is replayed here to
        // build the next screen.
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<MainActivity>, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        println("Screen: " + screen.javaClass.simpleName)
        report(screen.window.decorView, "  ")
        val root = screen.window.decorView
        // Measures and lays out the decor view at exactly 1080 x 1920, so drawing it fills a
        // bitmap of the same size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory; if the target folder does not exist,
        // opening the stream throws.
        File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/main-screen.png")
    }

    private fun report(view: View, indent: String) {
        // Only positive ids are looked up, and a failed lookup gives null, so views without a
        // resource entry are still printed.
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        // EditText is checked before TextView because it is a TextView subclass and would
        // otherwise fall into the broader branch.
        val state = when (view) {
            is EditText -> "text='${view.text}' hint='${view.hint}'"
            is TextView -> "text='${view.text}'"
            is ProgressBar -> "progress=${view.progress}/${view.max}"
            else -> ""
        }
        val shown = if (view.visibility == View.VISIBLE) "" else " (hidden)"
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""} $state$shown")
        // Recurses depth-first, adding two spaces per level, so each child is printed under its
        // parent.
        if (view is ViewGroup) for (i in 0 until view.childCount) report(view.getChildAt(i), "$indent  ")
    }
}
