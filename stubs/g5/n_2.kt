// Stands in for kotlinx.serialization.json's tree encoder: a its tag stack, M(element, key) its putElement into content
package g5

import f5.l_2

class n_2 {
    val a = ArrayList<String>()
    val content = LinkedHashMap<String, l_2>()
    fun M(element: l_2, key: String) { content[key] = element }
}
