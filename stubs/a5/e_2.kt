// Stands in for kotlinx.serialization's PolymorphicSerializer: a its base class (c() the class's simple name)
package a5

class e_2(val a: Base) {
    class Base(private val type: Class<*>) { fun c(): String = type.simpleName }
}
