/*
 * Checks that toString of PulseSummary and PulseRecord writes each field value in constructor
 * order and ends with ")".
 */
package app.model

import org.junit.Assert.assertEquals
import org.junit.Test

class PulseModelsTest {
    @Test
    fun toStringWritesTheFieldsAfterHiddenPrefixes() {
        assertEquals("tp12)", PulseSummary("t", "p", 1, 2).toString())
        assertEquals("123ab456)", PulseRecord(1, 2, 3, "a", "b", 4L, 5, 6).toString())
    }
}
