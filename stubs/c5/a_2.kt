// Stands in for kotlinx.serialization's ClassSerialDescriptorBuilder: a its annotations, a(builder, name, descriptor) its element()
package c5

class a_2 {
    var a: List<Annotation> = emptyList()
    val names = ArrayList<String>()
    val descriptors = ArrayList<g_2>()

    companion object {
        // A name given twice is added again here, unlike kotlinx.serialization, which throws.
        fun a(builder: a_2, name: String, descriptor: g_2) { builder.names += name; builder.descriptors += descriptor }
    }
}
