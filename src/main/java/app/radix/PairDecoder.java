package app.radix;

import java.util.HashMap;

public abstract class PairDecoder {
    public static final HashMap table = new HashMap(25);

    // Combines two consecutive chars: the first shifted left by 7 bits plus the second.
    public static final int decodePair(final int index, final String input) {
        int val0 = input.charAt(index);
        int val1 = input.charAt(index + 1);
        return (val0 << 7) + val1;
    }
}
