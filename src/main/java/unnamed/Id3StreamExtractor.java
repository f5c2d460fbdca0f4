/*
 * Implements a media3 extractor that detects a stream by its frame headers and feeds raw bytes to
 * a FrameReader. sniff looks ahead only through peeks. init registers one track and an unseekable
 * seek map. Each read call then pushes up to 2786 bytes into the reader. A seek clears the reader
 * and the first-frame flag, so the next read resets the reader's timestamp offset.
 */
package unnamed;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;

import java.util.List;

public final class Id3StreamExtractor implements Extractor {
    /**
     * Cleared by seek, and set by the first read that follows.
     */
    public boolean firstFrameSeen;

    public final FrameReader reader = new FrameReader();
    /**
     * Reusable chunk buffer whose capacity matches the read size used in read.
     */
    public final ByteArrayReader buffer = new ByteArrayReader(2786);

    @Override
    public final boolean sniff(ExtractorInput input) {
        // Ten bytes are enough for a tag header, and also for the six bytes checked at each frame
        // candidate.
        ByteArrayReader scratch = new ByteArrayReader(10);
        int startPosition = 0;
        ExtractorInput2 peekInput = (ExtractorInput2) input;
        // Skip any leading ID3 tags
        while (true) {
            peekInput.peekFully(scratch.data, 0, 10, false);
            scratch.setPosition(0);
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            scratch.skipBytes(3);
            // The three bytes skipped here and the three marker bytes already read leave the
            // synch-safe tag length at offset 6.
            int length = scratch.readSynchSafeInt();
            // The running total counts each 10-byte header plus its body. Tags of 100 and 50 bytes
            // give 110 + 60 = 170.
            startPosition += 10 + length;
            peekInput.advancePeekPosition(length, false);
        }
        // The peek buffer length is cleared and the peek advanced by the total tag length, so the
        // frame search below starts after the tags.
        peekInput.peekBufferLength = 0;
        peekInput.advancePeekPosition(startPosition, false);
        int validFrameCount = 0;
        int headerPosition = startPosition;
        while (true) {
            peekInput.peekFully(scratch.data, 0, 6, false);
            scratch.setPosition(0);
            // On a mismatch the candidate moves forward one byte and the count of consecutive
            // frames drops to zero, so the required frames must follow one another without a gap.
            if (scratch.readUnsignedShort() != 2935) {
                peekInput.peekBufferLength = 0;
                headerPosition++;
                // The search gives up after 8192 byte positions past the tags without enough
                // matches.
                if (headerPosition - startPosition >= 8192) {
                    return false;
                }
                peekInput.advancePeekPosition(headerPosition, false);
                validFrameCount = 0;
            } else {
                validFrameCount++;
                // Four matching headers in a row, each found exactly one frame length after the
                // previous one, are taken as proof of the format.
                if (validFrameCount >= 4) {
                    return true;
                }
                byte[] header = scratch.data;
                int frameSize;
                if (header.length < 6) {
                    frameSize = -1;
                } else {
                    // The top five bits of byte 5 decide which branch computes the frame size.
                    boolean isAc4 = (header[5] & 248) >> 3 > 10;
                    if (isAc4) {
                        // The size comes from 11 bits in bytes 2 and 3, plus one, doubled. For
                        // bytes 0x01 and 0x7F this is (383 + 1) * 2 = 768.
                        frameSize = (((header[2] & 7) << 8 | (header[3] & 255)) + 1) * 2;
                    } else {
                        // The top two bits and the low six bits of byte 4 index the frame-size
                        // table; an unknown pair yields -1 and ends sniffing with false.
                        int srCodeIndex = (header[4] & 192) >> 6;
                        int frameRateCodeIndex = (header[4] & 63);
                        frameSize = FrameSizeTable.lookupFrameSize(srCodeIndex, frameRateCodeIndex);
                    }
                }
                if (frameSize == -1) {
                    return false;
                }
                // Six header bytes were already peeked, so only the rest of the frame is skipped
                // to reach the next header.
                frameSize -= 6;
                peekInput.advancePeekPosition(frameSize, false);
            }
        }
    }

    @Override
    public final void init(ExtractorOutput output) {
        // The generator is created with 0 and 1, and the reader gets its tracks from it.
        PayloadReader.TrackIdGenerator idGenerator = new PayloadReader.TrackIdGenerator(0, 1);
        reader.init(output, idGenerator);
        output.endTracks();
        // With no seek map or known duration, the sentinel duration is reported and seeking is
        // unsupported.
        output.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder position) {
        ByteArrayReader buffer = this.buffer;
        int bytesRead = ((ExtractorInput2) input).read(buffer.data, 0, 2786);
        if (bytesRead == -1) {
            return -1;
        }
        buffer.setPosition(0);
        buffer.setLimit(bytesRead);
        // Only the first chunk after init or seek resets the reader's timestamp offset to zero.
        if (!firstFrameSeen) {
            reader.timestampOffset = 0L;
            firstFrameSeen = true;
        }
        reader.consume(buffer);
        // Returning 0 asks for another read; -1 above signals end of input.
        return 0;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Seek positions are ignored; reading simply restarts with a clean reader state.
        firstFrameSeen = false;
        reader.reset();
    }

    @Override
    public final void release() {
    }

    @Override
    public final List getSniffFailureDetails() {
        ListSupport.Holder holder = ListSupport.HOLDER;
        return ArrayBackedList.EMPTY;
    }

    @Override
    public final Extractor getUnderlyingImplementation() {
        return this;
    }
}
