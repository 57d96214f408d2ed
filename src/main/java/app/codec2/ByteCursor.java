/*
 * Pairs a byte array with a public position that callers advance themselves; it either allocates a
 * new array or wraps a supplied one.
 */
package app.codec2;

public final class ByteCursor {
    public int pos;
    public final byte[] bytes;

    public ByteCursor(final int length) {
        this.bytes = new byte[length];
        this.pos = 0;
    }

    public ByteCursor(final byte[] input, final int startPos) {
        this.bytes = input;
        this.pos = startPos;
    }
}
