package app.recorder.ui

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.RecyclerView
import app.codec.StringDecoder
import app.databinding.MainBinding
import app.ui.RecordAdapter
import com.plusrecord.bp.recorder.MainActivity
import com.plusrecord.bp.recorder.R

class MainActivityLambda(val activity: MainActivity, val caseIndex: Int): ()-> Any? {
    override operator fun invoke(): Any? {
        when(caseIndex) {
            // Inflates the main layout and binds its views
            0-> {
                val root= activity.layoutInflater.inflate(R.layout.activity_main,null,false)
                var missingId = R.id.addButton
                val addButton = ViewBindings.findChildViewById<LinearLayout>(root, R.id.addButton)
                if (addButton != null) {
                    missingId = R.id.recordList
                    val recordList = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recordList)
                    if (recordList != null) {
                        missingId = R.id.emptyView
                        val emptyView = ViewBindings.findChildViewById<LinearLayout>(root, R.id.emptyView)
                        if (emptyView != null) {
                            missingId = R.id.back
                            val back = ViewBindings.findChildViewById<ImageView>(root, R.id.back)
                            if (back != null) {
                                missingId = R.id.titleBar
                                val titleBar = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.titleBar)
                                if (titleBar != null) {
                                    return MainBinding(root as ConstraintLayout,addButton,recordList,emptyView,back)
                                }
                            }
                        }
                    }
                }
                val resourceName = root.resources.getResourceName(missingId)
                throw NullPointerException(StringDecoder.decode("", "") + resourceName)
            }
            1-> {
                return RecordAdapter(activity)
            }
            2-> {
                return MainScreenController(activity)
            }
            3-> {
                return activity.viewModelFactory.value
            }
            4-> {
                return activity.viewModelStore
            }
            else-> {
                return activity.defaultViewModelCreationExtras
            }
        }
    }

}
