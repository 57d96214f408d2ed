package app.recorder.ui

import W.G_2
import android.graphics.Color
import android.util.DisplayMetrics
import app.codec.StringDecoder
import app.model.PulseSummary
import app.ui.EdgeActivity
import app.ui.InterstitialAdManager
import com.plusrecord.bp.recorder.AddRecordActivity
import com.plusrecord.bp.recorder.SpalshActivity
import e5.b0_2
import e5.o0_2
import e5.q0_2
import kotlin.jvm.internal.B_2
import kotlin.jvm.internal.Ref
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/** One-argument callback whose behaviour is selected by [caseIndex]; [target] is the captured receiver. */
class MultiFunction1(val target: Any?, val caseIndex: Int): (Any?)-> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when(caseIndex) {
            // Shows the computed summary: texts, indicator position and category colour
            0-> {
                val summary = p1 as PulseSummary
                (target as AddRecordActivity).category = summary.category
                target.binding.categoryText.text = summary.title
                target.binding.descriptionText.text = summary.description
                target.binding.indicatorView.translationX = Math.round(target.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT * summary.offset) + 0.5f

                target.binding.categoryText.setTextColor(when (summary.category) {
                    0 -> Color.parseColor(StringDecoder.decode("", ""))
                    1 -> Color.parseColor(StringDecoder.decode("", ""))
                    2 -> Color.parseColor(StringDecoder.decode("", ""))
                    3 -> Color.parseColor(StringDecoder.decode("", ""))
                    4 -> Color.parseColor(StringDecoder.decode("", ""))
                    else -> Color.parseColor(StringDecoder.decode("", ""))
                })
            }
            // Splash progress; once full, shows the interstitial if ready, otherwise continues directly
            1-> {
                val progress = p1 as Int
                (target as SpalshActivity).bindingLazy.value.progressBar.progress = progress
                if (progress == (target.bindingLazy.value.progressBar.max)) {
                    val run = AdShownLambda(target, 2)
                    if (InterstitialAdManager.interstitial.value.isReady) {
                        InterstitialAdManager.pendingAction = run
                        InterstitialAdManager.interstitial.value.showAd(target, null)
                    } else run()
                }

            }
            2-> {
                (target as EdgeActivity).finish()
            }
            3-> {
                return (target as MatchGroupCollection)[(p1 as Number).toInt()]
            }
            4-> {
                return (target as String).substring(p1 as IntRange)
            }
            5-> {
                val error = p1 as Throwable?
                if (error != null) {
                    (target as G_2).f.b(W.i(error))
                }
                val store = target as G_2
                synchronized(G_2.j) {
                    G_2.i_3.remove(store.c().absolutePath)
                }
            }
            6-> {
                (target as Y4.h).b()
            }
            7-> {
                (p1 as c5.a_2).a = emptyList()
            }
            8-> {
                val builder = p1 as c5.a_2
                c5.a_2.a(builder, "type", o0_2.b)
                c5.a_2.a(builder, "value", S0.f_2.e("kotlinx.serialization.Polymorphic<" + (target as a5.e_2).a.c() + ">", c5.j_2.m, arrayOf<c5.g_2>(), c5.i.d))
                builder.a = emptyList()
            }
            9-> {
                val index = (p1 as Number).toInt()
                val descriptor = target as c5.h
                return descriptor.f[index] + ": " + descriptor.g[index].a()
            }
            10-> {
                (p1 as c5.a_2).a = emptyList()
            }
            11-> {
                val index = (p1 as Number).toInt()
                val descriptor = target as b0_2
                return descriptor.e[index] + ": " + descriptor.i(index).a()
            }
            12-> {
                val builder = p1 as c5.a_2
                val serializer = target as q0_2
                c5.a_2.a(builder, "first", serializer.a.descriptor)
                c5.a_2.a(builder, "second", serializer.b.descriptor)
                c5.a_2.a(builder, "third", serializer.c.descriptor)
            }
            13-> {
                val encoder = target as g5.n_2
                encoder.M(p1 as f5.l_2, encoder.a.last() as String)
            }
            14-> {
                (target as Ref.ObjectRef<Any?>).element = p1 as f5.l_2
            }
            15-> {
                j5.h.a
                (target as k5.i).k = true
            }
            16-> {
                val typeAndVariance = p1 as KTypeProjection
                val variance = typeAndVariance.variance
                val text: String
                if (variance == null) {
                    text = "*"
                } else {
                    val type = typeAndVariance.type
                    val typeText = (type as? B_2)?.a(true) ?: type.toString()
                    text = when (variance) {
                        KVariance.INVARIANT -> typeText
                        KVariance.IN -> "in " + typeText
                        KVariance.OUT -> "out " + typeText
                    }
                }
                return text
            }
            else-> {
                return if (p1 === target) "(this Collection)" else p1.toString()
            }
        }
        return Unit
    }

}
