// Stands in for androidx.core's ContentInfoCompat builder, compat and wrapper, and its keyboard controller.
package viewcompat

import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import android.view.View
import android.view.inputmethod.InputMethodManager

interface ContentBuilder {
    fun build(): ContentInfoWrapper
    fun setLinkUri(uri: Uri?)
    fun setExtras(bundle: Bundle?)
    fun setFlags(i2: Int)
}

interface ContentInfoSource {
    fun getClip(): ClipData
    fun getWrapped(): ContentInfo
    fun getFlags(): Int
    fun getSource(): Int
}

class ContentInfoWrapper(val source: ContentInfoSource)

class KeyboardControl(var view: View, val kind: Int) {
    fun hide() {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }
}
