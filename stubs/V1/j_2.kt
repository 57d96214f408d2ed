// Stands in for Material's DropdownMenuEndIconDelegate: u() shows or hides its dropdown
package V1

import android.widget.AutoCompleteTextView

class j_2(private val view: AutoCompleteTextView) {
    fun u() { if (view.isPopupShowing) view.dismissDropDown() else view.showDropDown() }
}
