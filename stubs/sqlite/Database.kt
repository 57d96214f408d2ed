// Stands in for the obfuscated name of androidx.sqlite's SupportSQLiteDatabase.
package sqlite

typealias Database = androidx.sqlite.db.SupportSQLiteDatabase
