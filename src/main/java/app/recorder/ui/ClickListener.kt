package app.recorder.ui

import V1.w_2
import android.app.Dialog
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.inmobi.media.A6
import com.inmobi.media.Z7
import com.inmobi.media.b2_2

class ClickListener(val target: Any?, val kind: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0-> {
                (target as AddRecordDialog).dismiss()
            }
            1-> {
                val editText = (target as V1.d_2).i
                if (editText != null) {
                    editText.text?.clear()
                    target.q()
                }
            }
            2-> {
                (target as V1.j_2).u()
            }
            // Toggles password visibility while keeping the cursor position
            3-> {
                if ((target as w_2).f != null) {
                    val selection = target.f!!.selectionEnd
                    if (target.f != null && target.f!!.getTransformationMethod() is PasswordTransformationMethod) {
                        target.f!!.setTransformationMethod(null)
                    } else {
                        target.f!!.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    }
                    if (selection >= 0) {
                        target.f!!.setSelection(selection)
                    }
                    target.q()
                }
            }
            4-> {
                (target as Dialog).cancel()
            }
            5-> {
                (target as com.google.android.material.datepicker.k_2).c()
                throw NullPointerException()
            }
            6-> {
                (target as f1.j_2).e()
            }
            7-> {
                A6.a(target as A6, v)
            }
            8-> {
                Z7.a(target as Z7, v)
            }
            else-> {
                b2_2.a(target as b2_2, v)
            }
        }
    }

}
