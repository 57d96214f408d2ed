// Stands in for kotlinx.serialization's SerialDescriptorImpl: f its element names, g its element descriptors
package c5

class h(private val name: String, val f: List<String>, val g: List<g_2>) : g_2 { override fun a() = name }
