package codec.basen;

import java.util.Arrays;

/**
 * Abstract superclass for Base-N encoders and decoders.
 * The CodecState class maintains state across multiple calls to update() (read/write).
 */
public abstract class BaseNCodec {

    /**
     * Holds thread context so classes can be thread-safe.
     * This class is not itself thread-safe; each thread must allocate its own copy.
     */
    public static final class CodecState {
        public int bitWorkArea;
        public byte[] buffer;
        // Position where next character should be written in the buffer
        public int pos;

        /**
         * Bytes between readPos and pos are produced but not yet read.
         */
        public int readPos;

        public boolean eof;
        public int currentLinePos;
        public int modulus; // 0..modulus-1

        @Override
        public String toString() {
            return String.format("%s[buffer=%s, currentLinePos=%s, eof=%s, " +
                            "ibitWorkArea=%s, lbitWorkArea=%s, modulus=%s, pos=%s, readPos=%s]",
                    this.getClass().getSimpleName(), Arrays.toString(buffer),
                    currentLinePos, eof, bitWorkArea, 0L, modulus, pos, readPos);
        }
    }

    /**
     * The buffer doubles whenever more room is needed.
     */
    protected static final int DEFAULT_BUFFER_RESIZE_FACTOR = 2;

    /** Line length used when chunking, rounded down to a multiple of 4; 0 when not chunking. */
    public final int lineLength;

    /** Length of the chunk separator. */
    public final int chunkSeparatorLength;

    /** Pad byte used in base64 (e.g. '=') */
    public final byte pad;

    /**
     * Processes the given bytes; an input length of -1 signals the end of the input.
     */
    public abstract void processBytes(final byte[] in, int inPos, final CodecState state);


    /**
     * Creates a new {@link BaseNCodec} instance.
     *
     * @param lineLength
     *        If greater than 0 (and chunkSeparatorLength also greater than 0), the line length
     *        is rounded down to a multiple of 4; otherwise no chunking is used.
     * @param chunkSeparatorLength
     *        Length of the chunk separator.
     */
    public BaseNCodec(final int lineLength, int chunkSeparatorLength) {
        // Chunking needs both a positive line length and a separator. For example, 76 stays 76 and
        // 78 rounds down to 76.
        final boolean useChunking = lineLength > 0 && chunkSeparatorLength > 0;
        this.lineLength = useChunking ? (lineLength / 4) * 4 : 0;
        this.chunkSeparatorLength = chunkSeparatorLength;
        // 61 is the ASCII code of '='.
        this.pad = 61;
    }

    /**
     * Decodes a byte[] containing characters in the Base-N alphabet.
     *
     * @param pArray
     *            A byte array containing Base-N character data
     * @return a byte array containing binary data
     */
    public final byte[] decode(final byte[] pArray) {
        // Null and empty input are returned as the same reference.
        if ((pArray == null) || (pArray.length == 0)) {
            return pArray;
        }
        final CodecState context = new CodecState();
        final int len = pArray.length;
        if (len == 0) { // Nothing to process
            return pArray;
        }
        processBytes(pArray, len, context);   // Notify decoder of same call
        // The -1 length tells processBytes the input has ended, per its contract.
        processBytes(pArray, -1, context);   // but indicate we're finished
        // The result is sized to exactly the bytes produced and not yet read.
        final byte[] result = new byte[context.pos - context.readPos];
        readResults(result, result.length, context);
        return result;
    }

    /**
     * Extracts buffered data into the provided byte[] array, starting at position 0, up to a maximum of bAvail bytes.
     * Returns how many bytes were actually extracted.
     *
     * @param c
     *            byte[] array to extract the buffered data into.
     * @param bAvail
     *            amount of bytes we're allowed to extract. We may extract fewer (if fewer are available).
     * @param context
     *            the context to be used
     * @return The number of bytes successfully extracted into the provided byte[] array.
     */
    public final int readResults(final byte[] c, final int bAvail, final CodecState context) {
        if (context.buffer != null) {
            // Copies at most bAvail bytes. For example, pos 10, readPos 4 and bAvail 3 copies 3
            // and moves readPos to 7.
            final int len = Math.min(context.pos - context.readPos, bAvail);
            System.arraycopy(context.buffer, context.readPos, c, 0, len);
            context.readPos += len;
            // Once everything is read the buffer is dropped, so the next call returns -1 at eof or
            // 0 otherwise.
            if (context.readPos >= context.pos) {
                context.buffer = null; // so hasData() will return false, and this method can return -1
            }
            return len;
        }
        return context.eof ? -1 : 0;
    }

    /**
     * Ensure that the buffer has room for <code>size</code> bytes
     *
     * @param size minimum spare space required
     * @param context the context to be used
     * @return the buffer
     */
    public final byte[] ensureCapacity(final int size, final CodecState context) {
        if (context.buffer == null) {
            // First use allocates 8192 bytes and resets both positions to 0.
            context.buffer = new byte[8192];
            context.pos = 0;
            context.readPos = 0;
        } else if (context.buffer.length >= context.pos + size){
            return context.buffer;
        } else {
            // Grows by one doubling, e.g. 8192 to 16384. The whole old buffer is copied, so pos
            // and readPos stay valid.
            final byte[] b = new byte[context.buffer.length * DEFAULT_BUFFER_RESIZE_FACTOR];
            System.arraycopy(context.buffer, 0, b, 0, context.buffer.length);
            context.buffer = b;
        }
        return context.buffer;
    }

}
