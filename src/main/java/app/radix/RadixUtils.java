/*
 * Helpers for a base-36 variable-length integer scheme. adjustBias computes the next bias from a
 * delta, and digitToCodePoint maps a digit to its ASCII character.
 */
package app.radix;

import okio.ByteString;

public abstract class RadixUtils {
    public static final ByteString alphabet;

    static{
        alphabet = ByteString.encodeUtf8("");
    }

    // Scales the value down and derives the next bias from it.
    public static int adjustBias(final int total, int numPoints, boolean firstTime) {
        int delta = total;

        // The first adjustment damps delta far more strongly (divide by 700) than later ones
        // (divide by 2).
        if(firstTime) {
            delta /= 700;
        } else {
            delta /= 2;
        }

        // numPoints must be positive, or this division throws ArithmeticException.
        delta = (delta / numPoints) + delta;

        int steps = 0;
        while(true) {
            // Each pass divides by 35 and adds 36 to the result. Example: total 1000, numPoints 1,
            // firstTime true gives delta 1, then 2, no passes, and (2*36)/(2+38) = 1.
            if(delta <= 455) {
                break;
            }
            ++steps;
            delta /= 35;
        }

        return ((delta * 36) / (delta + 38)) + (steps * 36);
    }

    // Maps 0..25 to 'a'..'z' and 26..35 to '0'..'9'.
    public static int digitToCodePoint(int index) {
        if(index < 26) {
            // 0 becomes 97 ('a'), and 26 plus 22 becomes 48 ('0').
            index += 97;
        } else if(index < 36) {
            index += 22;
        } else {
            throw new IllegalStateException("unexpected digit: " + index);
        }
        return index;
    }
}
