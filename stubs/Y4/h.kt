// Stands in for an obfuscated coroutines piece: the cancellation handler that gives back its semaphore's permit.
package Y4

import kotlinx.coroutines.sync.Semaphore

class h(private val semaphore: Semaphore) {
    fun b() = semaphore.release()
}
