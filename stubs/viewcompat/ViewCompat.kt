// Stands in for androidx.core's ContentInfoCompat builder, compat and wrapper, and its keyboard controller (a view's holder).
package viewcompat

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import android.view.View

interface ContentBuilder {
    fun build(): ContentInfoWrapper
    fun setLinkUri(uri: Uri?)
    fun setExtras(bundle: Bundle?)
    fun setFlags(flags: Int)
}

interface ContentInfoSource {
    fun getClip(): ClipData
    fun getWrapped(): ContentInfo
    fun getFlags(): Int
    fun getSource(): Int
}

class ContentInfoWrapper(val source: ContentInfoSource)

class KeyboardControl(var view: View, val kind: Int)
