/*
 * A Room database with one PulseRecord table. RecordDao reads every row or inserts one, and the
 * companion builds a single pulse.db on first use.
 */
package com.plusrecord.bp.recorder.bean

import androidx.room.Dao
import androidx.room.Database
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase
import app.model.PulseRecord
import com.plusrecord.bp.recorder.PulseApp

@Dao
interface RecordDao {
    @Query("SELECT * FROM PulseRecord")
    fun getAll(): List<PulseRecord>

    @Insert
    fun insert(record: PulseRecord)
}

/** The app's records, in Room's database on the application context. */
@Database(entities = [PulseRecord::class], version = 1, exportSchema = false)
abstract class PulseDataBase : RoomDatabase() {
    abstract fun recordDao(): RecordDao

    companion object {
        val instance: PulseDataBase by lazy {
            // This needs PulseApp.instance to be set, so the first access must follow
            // Application.onCreate; Room rejects DAO calls on the main thread by default.
            Room.databaseBuilder(PulseApp.instance, PulseDataBase::class.java, "pulse.db").build()
        }
    }
}
