/*
 * Holds the reading state of an EBML element parser: the current element's id, size and end, a
 * stack of open elements with their end positions, and an 8-byte scratch buffer. readBigEndianLong
 * reads a fixed-width unsigned integer of up to 8 bytes from the input.
 */
package unnamed;

import java.util.ArrayDeque;

public final class EbmlReader {
    public int elementId;
    public int elementSize;
    public EbmlParser.Processor listener;
    public long elementEnd;
    public final byte[] scratch = new byte[8];
    public final ArrayDeque<OpenElement> openElements = new ArrayDeque<>();
    public final ExtractorReader reader = new ExtractorReader();

    /**
     * Reads i bytes, at most 8 because that is the scratch length, and folds them most significant
     * first; bytes 0x01 0x02 give 258.
     */
    public final long readBigEndianLong(final ExtractorInput2 input, final int i) {
        input.readFully(scratch, 0, i, false);
        long j = 0L;
        for (int index = 0; index < i; ++index) {
            j = j << 8 | (long) (scratch[index] & 0xFF);
        }
        return j;
    }

    /**
     * One entry of openElements: an element's id and the position where it ends.
     */
    public static final class OpenElement {
        public final int id;
        public final long end;

        public OpenElement(final int id, final long end) {
            this.id = id;
            this.end = end;
        }
    }
}
