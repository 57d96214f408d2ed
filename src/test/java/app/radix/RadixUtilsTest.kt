package app.radix

import org.junit.Assert.assertEquals
import org.junit.Test

// Expected values are worked out by hand from RFC 3492 (Punycode): base 36, tmin 1, tmax 26, skew 38, damp 700.
class RadixUtilsTest {
    @Test
    fun adjustBiasFollowsAdapt() {
        // By hand: 100000/700 = 142; 142 + 142/2 = 213 <= 455; 36*213/(213+38) = 30
        assertEquals(30, RadixUtils.adjustBias(100000, 2, true))
        // By hand: 2000/2 = 1000; 1000 + 1000/3 = 1333 > 455 -> 1333/35 = 38, k = 36; 36 + 36*38/(38+38) = 54
        assertEquals(54, RadixUtils.adjustBias(2000, 3, false))
    }

    @Test
    fun digitToCodePointFollowsEncodeDigit() {
        // By hand: 0..25 -> 'a'..'z', 26..35 -> '0'..'9'
        assertEquals("az09", listOf(0, 25, 26, 35).map { RadixUtils.digitToCodePoint(it).toChar() }.joinToString(""))
    }

    @Test(expected = IllegalStateException::class)
    fun digitOutOfRangeThrows() {
        RadixUtils.digitToCodePoint(36)
    }

    @Test
    fun decodePairJoinsTwoChars() {
        // By hand: ('A' shl 7) + 'b' = 65*128 + 98 = 8418
        assertEquals(8418, PairDecoder.decodePair(1, "xAb"))
    }
}
