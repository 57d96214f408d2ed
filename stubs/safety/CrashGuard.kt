// Stands in for the analytics SDK's crash shield: an object that threw is disabled from then on.
package safety

import java.util.Collections
import java.util.WeakHashMap

object CrashGuard {
    private val disabled = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    fun isDisabled(o: Any) = synchronized(disabled) { o in disabled }

    fun handle(th: Throwable, o: Any) {
        synchronized(disabled) { disabled.add(o) }
    }
}
