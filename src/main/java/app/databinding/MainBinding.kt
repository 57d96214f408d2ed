package app.databinding

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The views of the main layout, in the order that MainActivityLambda binds them. */
class MainBinding(
    private val rootView: ConstraintLayout,
    val addButton: LinearLayout,
    val recordList: RecyclerView,
    val emptyView: LinearLayout,
    val back: ImageView
) : ViewBinding {
    /**
     * MainActivity passes this root to setContentView before MainScreenController wires the other
     * views.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
