package app.recorder.ui

import androidx.lifecycle.Observer

class ObserverWrapper private constructor(val kind: Int, val target: MultiFunction1): Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0-> {
                target.invoke(value)
            }
            else-> {
                target.invoke(value)
            }
        }
    }
    constructor(target: MultiFunction1) : this(0, target)
    constructor(target: MultiFunction1, b: Byte) : this(1, target)
    fun getFunction(): (Any?) -> Any? {
        return when (kind) {
            0 -> target
            else -> target
        }
    }
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            1 -> other is Observer<*> && other is ObserverWrapper && (target == other.getFunction())
            else -> other is Observer<*> && other is ObserverWrapper && (target== other.getFunction())
        }
    }

    override fun hashCode(): Int {
        return target.hashCode()
    }
}
