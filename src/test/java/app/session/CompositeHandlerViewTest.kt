/*
 * Robolectric tests for CompositeHandler's view-facing roles: hiding the soft keyboard, building
 * and reading content info, running a swipe-dismiss action, and creating an accessibility
 * node-provider bridge. The content-info test chains two roles. The builder handler's build()
 * result exposes a kind-14 handler as its source, and the remaining reads go through that second
 * handler.
 */
package app.session

import accessibility.NodeProviderBridge26
import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.behavior.SwipeDismissBehavior
import inputcontent.InputContentApi25
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** CompositeHandler's view roles: keyboard (15), content info (13, 14, 20), swipe dismiss, accessibility (18). */
@RunWith(RobolectricTestRunner::class)
class CompositeHandlerViewTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * A content URI for the clip item and an https URI for the link, so the assertions can tell
     * the two apart.
     */
    private val uri = Uri.parse("content://pics/1")
    private val link = Uri.parse("https://example.org/1")

    @Test
    fun keyboardRoleHidesTheSoftKeyboard() {
        val view = View(app)
        val imm = app.getSystemService(InputMethodManager::class.java)!!
        // Robolectric's shadow now records the keyboard as shown, so the later assertion proves
        // that hideSoftInput reached InputMethodManager.
        imm.showSoftInput(view, 0)
        CompositeHandler(view, 15).hideSoftInput()
        assertFalse(shadowOf(imm).isSoftInputVisible)
    }

    @Test
    fun contentInfoRolesBuildWrapAndRead() {
        val builder = CompositeHandler(ClipData.newRawUri("pic", uri), ContentInfo.SOURCE_INPUT_METHOD)
        builder.setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT)
        builder.setLinkUri(link)
        builder.setExtras(Bundle().apply { putInt("n", 1) })
        // Flags, link and extras set on the builder must all reach the built result: flags through
        // getFlags, and link and extras through the wrapped object.
        val info = builder.build().source as CompositeHandler
        assertEquals(14, info.kind)
        assertEquals(uri, info.getClip().getItemAt(0).uri)
        assertEquals(ContentInfo.SOURCE_INPUT_METHOD, info.getSource())
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.getFlags())
        assertEquals(link, info.getWrapped().linkUri)
        assertEquals(1, info.getWrapped().extras!!.getInt("n"))
        assertTrue(info.toString().startsWith("ContentInfoCompat{"))
        // A further constructor, taking a URI, a description and a link, makes an
        // InputContentApi25 payload whose info keeps both URIs.
        val input = (CompositeHandler(uri, ClipDescription("pic", arrayOf("image/png")), link).payload as InputContentApi25).info
        assertEquals(uri, input.contentUri)
        assertEquals(link, input.linkUri)
    }

    @Test
    fun swipeRoleOffsetsAndFadesTheView() {
        // Laid out 100 px wide at x = 0 so the dismiss movement is measurable: the view must end a
        // full width away, at left -100.
        val view = View(app).apply { layout(0, 0, 100, 10) }
        val dismissed = ArrayList<View>()
        val behavior = SwipeDismissBehavior<View>().apply {
            // 1 is SwipeDismissBehavior's end-to-start direction, so in a left-to-right layout the
            // dismiss moves the view toward negative x.
            swipeDirection = 1
            listener = object : SwipeDismissBehavior.OnDismissListener {
                override fun onDismiss(view: View) { dismissed.add(view) }
            }
        }
        // perform must report success, offset the view, fade its alpha to 0 and call the listener
        // once with this view.
        assertTrue(CompositeHandler(behavior, 0).perform(view))
        assertEquals(-100, view.left)
        assertEquals(0f, view.alpha)
        assertEquals(listOf(view), dismissed)
    }

    @Test
    fun accessibilityRoleBuildsItsBridge() {
        // Kind 18 makes the payload a bridge that points back at this handler. For virtual view 0,
        // the bridge's node lookup gives null and its action gives false.
        val handler = CompositeHandler(18)
        val bridge = handler.payload as NodeProviderBridge26
        assertSame(handler, bridge.compat)
        assertNull(bridge.createAccessibilityNodeInfo(0))
        assertFalse(bridge.performAction(0, 1, null))
    }
}
