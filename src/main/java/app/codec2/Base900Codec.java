/*
 * Converts bytes, decimal digit strings and text into base-900 code values, appending each value
 * as a char to a caller's StringBuilder. encodeBytes packs six-byte groups into five values,
 * encodeDigits converts runs of up to 44 digits with BigInteger, and encodeText maps characters
 * through four 30-entry sub-tables and packs them in pairs. The index tables built at class load
 * serve encodeText. encodeText returns the sub-table it ends in, so a caller can pass it back as
 * baseModeIndex for the next segment.
 */
package app.codec2;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class Base900Codec {
    /**
     * A character's position in this array is the value emitted for it in the mixed sub-table;
     * zero entries are unused slots.
     */
    public static final byte[] mixedChars = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 38, 13, 9, 44, 58, 35, 45, 46, 36, 47, 43, 37, 42, 61, 94, 0, 32, 0, 0, 0};
    public static final byte[] punctuationChars = {59, 60, 62, 64, 91, 92, 93, 95, 96, 126, 33, 13, 9, 44, 58, 10, 45, 46, 36, 47, 34, 124, 42, 40, 41, 63, 123, 125, 39, 0};
    public static final Charset LATIN1 = StandardCharsets.ISO_8859_1;

    /**
     * Reverse lookups from a character to its position in the matching table, or -1 if absent;
     * encodeText indexes them directly by char, so its input characters must be below 128.
     */
    public static final byte[] mixedIndex = new byte[128];
    public static final byte[] punctuationIndex = new byte[128];

    static {
        Arrays.fill(mixedIndex, (byte) -1);
        for (int i = 0; i < mixedChars.length; i++) {
            byte c = mixedChars[i];
            // Skipping zero entries stops the unused slots from claiming character 0; characters
            // such as 13, 9 and 44 appear in both tables and get their own position in each.
            if (c > 0) {
                mixedIndex[c] = (byte) i;
            }
        }

        Arrays.fill(punctuationIndex, (byte) -1);
        for (int i = 0; i < punctuationChars.length; i++) {
            byte c = punctuationChars[i];
            if (c > 0) {
                punctuationIndex[c] = (byte) i;
            }
        }
    }

    public static void encodeBytes(final byte[] input, final int length, final int baseModeIndex, final StringBuilder result) {
        if (length == 1 && baseModeIndex == 0) {
            result.append('\u0391');
        } else if (length % 6 == 0) {
            result.append('\u039c');
        } else {
            result.append('\u0385');
        }

        int i = 0;
        if (length >= 6) {
            final char[] buffer = new char[5];
            // The loop runs only while at least six bytes remain; for length 13, groups start at 0
            // and 6, i ends at 12, and the last byte falls through to the raw tail below.
            final int end = length - 5;

            while (i < end) {
                long v = 0;

                for (int j = 0; j < 6; j++) {
                    // Six bytes give at most 48 bits, which fits in a long; masking with 255 keeps
                    // negative bytes unsigned.
                    v = (v << 8) + (input[i + j] & 255);
                }

                // Five base-900 digits are enough because 900^5 (about 5.9e14) exceeds 2^48 (about
                // 2.8e14).
                for (int j = 0; j < 5; j++) {
                    buffer[j] = (char) (v % 900);
                    v /= 900;
                }

                // Digits come out least significant first, so they are appended in reverse to put
                // the most significant first.
                for (int j = 4; j >= 0; j--) {
                    result.append(buffer[j]);
                }

                i += 6;
            }
        }

        // Fewer than six leftover bytes are appended one value per byte.
        for (int j = i; j < length; j++) {
            result.append((char) (input[j] & 255));
        }
    }

    public static void encodeDigits(final int offset, final int length, final String digits, final StringBuilder result) {
        final StringBuilder buffer = new StringBuilder(length / 3 + 1);
        final BigInteger SW_900 = BigInteger.valueOf(900L);
        final int ALIGN_MAX_SIZE = 44;

        int index = 0;
        while (index < length) {
            buffer.setLength(0);

            // end is one more than the chunk size, which is capped at 44 digits; for length 50 the
            // chunks are 44 and then 6 digits.
            int end = 1 + Math.min(ALIGN_MAX_SIZE, length - index);

            // The leading "1" keeps leading zeros: "007" becomes 1007, which encodes as the values
            // 1 and 107.
            BigInteger temp = new BigInteger("1" + digits.substring(offset + index, offset + index + end - 1));
            // The do-while emits at least one value, even when the quotient reaches zero after the
            // first division.
            do {
                buffer.append((char) temp.mod(SW_900).intValue());
                temp = temp.divide(SW_900);
            } while (!temp.equals(BigInteger.ZERO));

            for (int i = buffer.length() - 1; i >= 0; i--) {
                result.append(buffer.charAt(i));
            }

            index += end - 1;
        }
    }

    /**
     * textSize counts characters from textOffset and must be at least 1, because the first
     * character is read before any end check.
     */
    public static int encodeText(final String input, final int textOffset, final int textSize, final StringBuilder result, final int baseModeIndex) {
        final StringBuilder buffer = new StringBuilder(textSize);
        final byte ABSENT = -1;
        int mode = baseModeIndex;

        // i advances only at the bottom of the loop, so each continue after a mode change
        // reprocesses the same character in the new mode.
        for (int i = 0; ; ) {
            int index = textOffset + i;
            char ch = input.charAt(index);
            byte punctuation = punctuationIndex[ch];

            switch (mode) {
            case 0:
                if (isUpperOrSpace(ch)) {
                    boolean isLetter = ch != 32;
                    // Upper-case letters map to 0..25 and space to 26; 'C' gives 2.
                    buffer.append((char) (isLetter ? (ch - 65) : 26));
                } else if (isLowerOrSpace(ch)) {
                    mode = 1;
                    // Value 27 switches to the lower sub-table and 28 to mixed, and both stay in
                    // effect; 29 followed by a punctuation value shifts for one character only and
                    // leaves the mode unchanged.
                    buffer.append('\033');
                    continue; // Repeat with next mode
                } else if (mixedIndex[ch] != ABSENT) {
                    mode = 2;
                    buffer.append('\034');
                    continue; // Repeat with next mode
                } else {
                    buffer.append('\035').append((char) punctuation);
                }
                break; // Break and increment offset
            case 1:
                if (isLowerOrSpace(ch)) {
                    boolean isLetter = ch != 32;
                    buffer.append((char) (isLetter ? (ch - 97) : 26));
                } else if (isUpperOrSpace(ch)) {
                    // Space is caught by the lower branch first, so only letters reach this
                    // branch, and the 27 here shifts for this one character without leaving lower
                    // mode.
                    buffer.append('\033').append((char) (ch - 65));
                } else if (mixedIndex[ch] != ABSENT) {
                    mode = 2;
                    buffer.append('\034');
                    continue; // Repeat with next mode
                } else {
                    buffer.append('\035').append((char) punctuation);
                }
                break; // Break and increment offset
            case 2:
                if (mixedIndex[ch] != ABSENT) {
                    buffer.append((char) mixedIndex[ch]);
                } else if (isUpperOrSpace(ch)) {
                    mode = 0;
                    // From mixed, 28 switches back to upper and 27 to lower.
                    buffer.append('\034');
                    continue; // Repeat with next mode
                } else if (isLowerOrSpace(ch)) {
                    mode = 1;
                    buffer.append('\033');
                    continue; // Repeat with next mode
                } else if ((index + 1) < textSize && punctuationIndex[input.charAt(index + 1)] != ABSENT) {
                    mode = 3;
                    buffer.append('\031');
                    continue; // Repeat with next mode
                } else {
                    buffer.append('\035').append((char) punctuation);
                }
                break; // Break and increment offset
            default:
                if (punctuation != ABSENT) {
                    buffer.append((char) punctuation);
                } else {
                    // Leaving punctuation mode with 29 always returns to upper mode, whatever mode
                    // came before.
                    mode = 0;
                    buffer.append('\035');
                    continue; // Repeat with next mode
                }
                break; // Break and increment offset
            }

            if (++i >= textSize) {
                /* At last, commit input from buffer */
                final int size = buffer.length();
                char code = 0;
                for (int j = 0; j < size; j++) {
                    if (j % 2 != 0) {
                        // Each pair of values becomes first*30+second; 2 followed by 26 gives 86.
                        code = (char) (buffer.charAt(j) + code * 30);
                        result.append(code);
                    } else {
                        code = buffer.charAt(j);
                    }
                }
                /* Add padding with 29 */
                if (size % 2 != 0) {
                    // An odd count pads the last value with 29; a lone 5 becomes 179.
                    code = (char) (code * 30 + 29);
                    result.append(code);
                }

                return mode;
            }
        }
    }

    /**
     * Space counts for both lower and upper, so a space never forces a mode change in either mode.
     */
    public static boolean isLowerOrSpace(final char ch) {
        return (ch == ' ') || (ch >= 'a' && ch <= 'z');
    }

    public static boolean isUpperOrSpace(final char ch) {
        return (ch == ' ') || (ch >= 'A' && ch <= 'Z');
    }
}
