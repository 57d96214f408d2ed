// Stands in for kotlinx.serialization's SerialDescriptor: a() is its serialName
package c5

interface g_2 { fun a(): String }
