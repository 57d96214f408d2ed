// Stands in for Material's ClearTextEndIconDelegate: i its EditText; q() refreshes its clear icon (shown only while there is text)
package V1

import android.view.View
import android.widget.EditText

class d_2(val i: EditText?, private val icon: View) {
    /**
     * Ignores focus, unlike Material, which also requires focus before showing the icon.
     */
    fun q() { icon.visibility = if (i?.text.isNullOrEmpty()) View.GONE else View.VISIBLE }
}
