// Stands in for kotlinx.serialization.json's JsonElement
package f5

open class l_2
