package app.codec2

import org.junit.Assert.assertEquals
import org.junit.Test

// Expected codewords are worked out by hand from the PDF417 specification (ISO/IEC 15438) compaction rules.
class Base900CodecTest {
    /**
     * Each codeword is stored as one Char whose code is its value.
     */
    private fun codes(out: StringBuilder) = out.map { it.code }

    @Test
    fun textUsesAllFourSubModes() {
        // By hand: A0 ll27 b1 SP26 as27 C2 d3 SP26 ml28 '4'4 '2'2 pl25 '!'10 '?'25 '.'17 +pad29, each pair 30*H+L
        val out = StringBuilder()
        // The fifteen values plus the pad make sixteen, which pair into eight codewords.
        assertEquals(3, Base900Codec.encodeText("Ab Cd 42!?.", 0, 11, out, 0))
        assertEquals(listOf(27, 56, 812, 116, 844, 85, 325, 539), codes(out))
    }

    @Test
    fun bytesMultipleOfSix() {
        // By hand: latch 924; 0x504446343137 = 134*900^4 + 461*900^3 + 860*900^2 + 248*900 + 599
        val out = StringBuilder()
        Base900Codec.encodeBytes("PDF417".toByteArray(), 6, 0, out)
        // Six bytes become five codewords, base 256 turned into base 900.
        assertEquals(listOf(924, 134, 461, 860, 248, 599), codes(out))
    }

    @Test
    fun bytesWithRemainder() {
        // By hand: latch 901; the first six bytes as above; the seventh ('!' = 33) as its own codeword
        val out = StringBuilder()
        Base900Codec.encodeBytes("PDF417!".toByteArray(), 7, 0, out)
        // The 901 latch marks a length that is not a multiple of six.
        assertEquals(listOf(901, 134, 461, 860, 248, 599, 33), codes(out))
    }

    @Test
    fun digits() {
        // By hand (the specification's example): "1" + 000213298174000 = 1*900^5 + 624*900^4 + 434*900^3 + 632*900^2 + 282*900 + 200
        val out = StringBuilder()
        // Starts at index 2 for 15 digits, skipping "AB".
        Base900Codec.encodeDigits(2, 15, "AB000213298174000", out)
        assertEquals(listOf(1, 624, 434, 632, 282, 200), codes(out))
    }
}
