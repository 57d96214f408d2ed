package app.radix;

import okio.ByteString;

public abstract class RadixUtils {
    public static final ByteString alphabet;

    static{
        alphabet = ByteString.encodeUtf8("");
    }

    // Scales the value down and derives the next bias from it.
    public static int adjustBias(final int total, int remainingEntropy, boolean isDataPartition) {
        int entropy = total;

        if(isDataPartition) {
            entropy /= 700;
        } else {
            entropy /= 2;
        }

        entropy = (entropy / remainingEntropy) + entropy;

        remainingEntropy = 0;
        while(true) {
            if(entropy <= 455) {
                break;
            }
            ++remainingEntropy;
            entropy /= 35;
        }

        return ((entropy * 36) / (entropy + 38)) + (remainingEntropy * 36);
    }

    // Maps 0..25 to 'a'..'z' and 26..35 to '0'..'9'.
    public static int digitToCodePoint(int index) {
        if(index < 26) {
            index += 97;
        } else if(index < 36) {
            index += 22;
        } else {
            throw new IllegalStateException("unexpected digit: " + index);
        }
        return index;
    }
}
