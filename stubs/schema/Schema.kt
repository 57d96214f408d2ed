// Stands in for the obfuscated names of Room's TableInfo and its nested Column, ForeignKey and Index.
package schema

typealias TableInfo = androidx.room.util.TableInfo
typealias Column = androidx.room.util.TableInfo.Column
typealias ForeignKey = androidx.room.util.TableInfo.ForeignKey
typealias Index = androidx.room.util.TableInfo.Index

fun Column(primaryKeyPosition: Int, name: String, type: String, notNull: Boolean, createdFrom: Int, defaultValue: String?) =
    Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
