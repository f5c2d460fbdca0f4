/*
 * Parses Ogg page headers from an ExtractorInput2 and keeps the fields of the last header read in
 * public state. readPageHeader fills pageType, granulePosition, pageSegmentCount, headerSize,
 * bodySize and segmentSizes, reusing one scratch buffer. It returns false instead of throwing when
 * allowEndOfInput is true and the data ends early or does not match ID_OGG_HEADER. skipToNextPage
 * moves the input forward one byte at a time until four bytes equal to ID_OGG_HEADER are found,
 * leaving the input where readPageHeader can be tried.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

import java.io.EOFException;

public final class OggPageReader {
    private static final int ID_OGG_HEADER = 1332176723;
    private static final int MAX_PAGE_MAX_SEGMENTS_COUNT = 255;

    public int headerSize;
    public int bodySize;
    public long granulePosition;
    public int pageSegmentCount;
    public int pageType;

    /**
     * 255 entries are enough because pageSegmentCount comes from one unsigned byte; the scratch
     * capacity likewise covers both the 27-byte header and a full segment table.
     */
    public final int[] segmentSizes = new int[MAX_PAGE_MAX_SEGMENTS_COUNT];
    public final ParsableByteArray scratch = new ParsableByteArray(MAX_PAGE_MAX_SEGMENTS_COUNT);

    public OggPageReader() {
    }

    public final boolean readPageHeader(ExtractorInput2 extractorInput, boolean allowEndOfInput) throws ParserException {
        try {
            // Fields are cleared first so that a false return never leaves values from an earlier
            // page.
            this.pageType = 0;
            this.granulePosition = 0;
            this.pageSegmentCount = 0;
            this.headerSize = 0;
            this.bodySize = 0;

            ParsableByteArray scratch = this.scratch;
            scratch.reset(27);
            boolean readSuccess = false;
            try {
                // Lets the catch below compile, as peekFully does not declare EOFException
                if (false) {
                    throw (EOFException) null;
                }
                readSuccess = extractorInput.peekFully(scratch.getData(), 0, 27, allowEndOfInput);
            } catch (EOFException e) {
                if (!allowEndOfInput) {
                    throw e;
                }
            }
            // The fixed header holds 4 bytes checked against ID_OGG_HEADER, a revision byte, a
            // type byte, an 8-byte granule position, three 4-byte fields that are read and
            // dropped, and a one-byte segment count: 4+1+1+8+12+1 = 27.
            if (readSuccess && scratch.readUnsignedInt() == ID_OGG_HEADER) {
                if (scratch.readUnsignedByte() != 0) {
                    if (!allowEndOfInput) {
                        throw ParserException.createForMalformed("unsupported bit stream revision");
                    }
                    return false;
                }

                pageType = scratch.readUnsignedByte();
                granulePosition = scratch.readLong();
                scratch.readInt();
                scratch.readInt();
                scratch.readInt();
                pageSegmentCount = scratch.readUnsignedByte();
                // Example: a page with segment sizes 255, 255 and 10 gives pageSegmentCount 3,
                // headerSize 30 and, after the loop, bodySize 520.
                headerSize = pageSegmentCount + 27;

                scratch.reset(pageSegmentCount);
                readSuccess = false;
                try {
                    if (false) {
                        throw (EOFException) null;
                    }
                    readSuccess = extractorInput.peekFully(scratch.getData(), 0, pageSegmentCount, allowEndOfInput);
                } catch (EOFException e) {
                    if (!allowEndOfInput) {
                        throw e;
                    }
                }
                if (!readSuccess) {
                    return false;
                }

                for (int i = 0; i < pageSegmentCount; i++) {
                    int segmentSize = scratch.readUnsignedByte();
                    segmentSizes[i] = segmentSize;
                    this.bodySize += segmentSize;
                }
                return true;
            }

            return false;
        } catch (Throwable thrown) {
            // Every throwable, including ParserException and the EOFException passed on when
            // allowEndOfInput is false, propagates unchanged.
            throw rethrow(thrown);
        }
    }

    public final boolean skipToNextPage(ExtractorInput2 extractorInput, long endPosition) {
        // Requires that nothing is pending in the peek buffer, so the peeks below start at the
        // current read position.
        Checks.checkState(extractorInput.position == extractorInput.getPeekPosition());
        ParsableByteArray scratch = this.scratch;
        scratch.reset(4);
        // An endPosition of -1 means no bound; otherwise four bytes must still fit before it, so
        // with endPosition 100 the last position checked is 95.
        while (endPosition == -1 || (extractorInput.position + 4) < endPosition) {
            byte[] headerBytes = scratch.getData();
            boolean peeked = false;
            try {
                if (false) {
                    throw (EOFException) null;
                }
                peeked = extractorInput.peekFully(headerBytes, 0, 4, true);
            } catch (EOFException e) {}

            if (!peeked) {
                break;
            }

            scratch.setPosition(0);
            // Same value as ID_OGG_HEADER; on a match the peek buffer position is reset and the
            // input stays at the first byte of the match.
            if (scratch.readUnsignedInt() == 1332176723) {
                extractorInput.peekBufferPosition = 0;
                return true;
            }

            // No match: advance by one byte and check again.
            extractorInput.skipFully(1);
        }

        // Reached when no match was found or peeking ran out of data. The input is advanced one
        // byte per pass, taken from the peek buffer when it holds data and otherwise read from
        // upstream into skipBuffer. This stops at endPosition or when a read returns -1, and the
        // method returns false.
        while (endPosition == -1 || extractorInput.position < endPosition) {
            int peekedLength = Math.min(extractorInput.peekBufferLength, 1);
            extractorInput.updatePeekBuffer(peekedLength);
            if (peekedLength == 0) {
                byte[] peekBuffer = extractorInput.skipBuffer;
                peekedLength = extractorInput.readFromUpstream(peekBuffer, 0, Math.min(1, peekBuffer.length), 0, true);
            }

            if (peekedLength != -1) {
                extractorInput.position += peekedLength;
            }

            if (peekedLength == -1) {
                break;
            }
        }
        return false;
    }

    // Rethrows any throwable without having to declare its checked type
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
