// Stands in for kotlinx.serialization's KSerializer and StringSerializer (b: its descriptor)
package e5

interface KSerializer { val descriptor: c5.g_2 }

object o0_2 : KSerializer {
    val b: c5.g_2 = c5.h("kotlin.String", emptyList(), emptyList())
    override val descriptor get() = b
}
