// Stands in for Material's PasswordToggleEndIconDelegate: f its EditText; q() refreshes its icon (activated while the password shows)
package V1

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText

class w_2(val f: EditText?, private val icon: View) {
    fun q() { icon.isActivated = f?.transformationMethod !is PasswordTransformationMethod }
}
