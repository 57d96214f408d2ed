// Stands in for kotlinx.serialization's SerialKind (m: CONTEXTUAL)
package c5

enum class j_2 { m }
