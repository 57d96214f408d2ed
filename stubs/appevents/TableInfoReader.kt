// Stands in for Room's internal readers of PRAGMA foreign_key_list and index_xinfo rows.
package appevents

import android.database.Cursor
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase

object TableInfoReader {
    class ForeignKeyColumn(val id: Int, val seq: Int, val from: String, val to: String)

    fun readForeignKeyColumns(cursor: Cursor): List<ForeignKeyColumn> {
        val id = cursor.getColumnIndex("id"); val seq = cursor.getColumnIndex("seq")
        val from = cursor.getColumnIndex("from"); val to = cursor.getColumnIndex("to")
        val list = ArrayList<ForeignKeyColumn>()
        while (cursor.moveToNext()) {
            list.add(ForeignKeyColumn(cursor.getInt(id), cursor.getInt(seq), cursor.getString(from), cursor.getString(to)))
        }
        return list.sortedWith(compareBy({ it.id }, { it.seq }))
    }

    fun readIndex(db: SupportSQLiteDatabase, name: String, unique: Boolean): TableInfo.Index? =
        db.query("PRAGMA index_xinfo(`$name`)").use { cursor ->
            val seq = cursor.getColumnIndex("seqno"); val cid = cursor.getColumnIndex("cid")
            val col = cursor.getColumnIndex("name"); val desc = cursor.getColumnIndex("desc")
            if (seq == -1 || cid == -1 || col == -1 || desc == -1) return null
            val columns = sortedMapOf<Int, Pair<String, String>>()
            while (cursor.moveToNext()) {
                if (cursor.getInt(cid) < 0) continue // the row id
                columns[cursor.getInt(seq)] = cursor.getString(col) to if (cursor.getInt(desc) > 0) "DESC" else "ASC"
            }
            TableInfo.Index(name, unique, columns.values.map { it.first }, columns.values.map { it.second })
        }
}
