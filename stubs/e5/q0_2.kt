// Stands in for kotlinx.serialization's TripleSerializer: a, b, c its element serializers
package e5

class q0_2(val a: KSerializer, val b: KSerializer, val c: KSerializer)
