package app.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PulseRecord(
    val index: Int,
    val low: Int,
    val high: Int,
    val label: String,
    val status: String,
    val timestamp: Long,
    val colorIndex: Int,
    // The primary key: the last column, the one that CompositeHandler.checkTableSchema marks as key
    // (primaryKeyPosition 1); a record saved with 0 gets the next number.
    @PrimaryKey(autoGenerate = true) val level: Int
) {

    override fun toString(): String =
        L0.c_2.n("", "") + index +
            L0.c_2.n("", "") + low +
            L0.c_2.n("", "") + high +
            L0.c_2.n("", "") + label +
            L0.c_2.n("", "") + status +
            L0.c_2.n("", "") + timestamp +
            L0.c_2.n("", "") + colorIndex +
            L0.c_2.n("", "") + level + ')'
}
