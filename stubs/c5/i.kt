// Stands in for kotlinx.serialization's default descriptor-builder action (d: the empty one)
package c5

object i { val d: (a_2) -> Unit = {} }
