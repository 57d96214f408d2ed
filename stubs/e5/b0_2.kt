// Stands in for kotlinx.serialization's PluginGeneratedSerialDescriptor: e its element names, i(index) its element descriptor
package e5

class b0_2(val e: Array<String>, private val children: Array<KSerializer>) {
    fun i(index: Int) = children[index].descriptor
}
