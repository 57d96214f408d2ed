package app.recorder.ui

import android.view.View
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

class MainActivityLambda(val activity: MainActivity, val caseIndex: Int): ()-> Any? {
    override operator fun invoke(): Any? {
        val caseIndex = caseIndex
        val e = activity
        when(caseIndex) {
            // Inflates the main layout and binds its views
            0-> {
                val v1= e.layoutInflater.inflate(2131427357,null,false)
                var missingId = 2131230793
                val l1 = ViewBindings.findChildViewById<View>(v1, 2131230793) as LinearLayout?
                if (l1 != null) {
                    missingId = 2131230833
                    val tl = ViewBindings.findChildViewById<View>(v1, 2131230833) as RecyclerView?
                    if (tl != null) {
                        missingId = 2131231484
                        val l2 = ViewBindings.findChildViewById<View>(v1, 2131231484) as LinearLayout?
                        if (l2 != null) {
                            missingId = 2131231524
                            val back = ViewBindings.findChildViewById<View>(v1, 2131231524) as ImageView?
                            if (back != null) {
                                missingId = 2131231671
                                val rl = ViewBindings.findChildViewById<View>(v1, 2131231671) as RelativeLayout?
                                if (rl != null) {
                                    return MainBinding(v1 as ConstraintLayout,l1,tl,l2,back)
                                }
                            }
                        }
                    }
                }
                val resourceName = v1.resources.getResourceName(missingId)
                throw NullPointerException(StringDecoder.decode("", "") + resourceName)
            }
            1-> {
                return RecordAdapter(e)
            }
            2-> {
                return MainScreenController(e)
            }
            3-> {
                return e.viewModelFactory.value
            }
            4-> {
                return e.viewModelStore
            }
            else-> {
                return e.defaultViewModelCreationExtras
            }
        }
    }

}
