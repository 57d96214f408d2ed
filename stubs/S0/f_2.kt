// Stands in for kotlinx.serialization's buildSerialDescriptor (e): runs the builder action and makes the descriptor
package S0

import c5.a_2
import c5.g_2
import c5.h
import c5.j_2

object f_2 {
    /**
     * Ignores kind and type parameters and accepts a blank name, which kotlinx.serialization
     * rejects.
     */
    fun e(name: String, kind: j_2, typeParameters: Array<g_2>, action: (a_2) -> Unit): g_2 =
        a_2().apply(action).let { h(name, it.names, it.descriptors) }
}
