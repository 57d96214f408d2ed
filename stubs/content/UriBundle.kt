// Stands in for androidx.core's input content of API < 25: the content URI, its description and link.
package content

import android.content.ClipDescription
import android.net.Uri

class UriBundle(val uri: Uri, val description: ClipDescription, val linkUri: Uri?, val kind: Int)
