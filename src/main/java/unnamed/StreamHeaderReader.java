/*
 * Extractor that reads a FlacStreamInfo header from the first packet and an optional seek table
 * from a later packet whose type bits are 3. On the first packet starting with 0xFF, it attaches a
 * SeekPointMap holding that packet's position. reset(true) discards the header and the pending
 * map, so the next stream is parsed from scratch.
 */
package unnamed;

import java.util.Arrays;

public final class StreamHeaderReader extends AudioExtractor {
    public FlacStreamInfo header;
    public SeekPointMap pendingSeekMap;

    public static final class SeekPointMap implements ByteStreamSource {
        public FlacStreamInfo header;
        public long currentPosition;
        public long nextTimeUs;
        public FlacStreamInfo.SeekTable seekTable;

        @Override // unnamed.ByteStreamSource
        public final SeekMap getUri() {
            // currentPosition stays -1 until readPacket reaches the first 0xFF packet, so asking
            // for the map earlier fails this check.
            Preconditions3.checkState(this.currentPosition != -1);
            return new FlacSeekMap(this.header, this.currentPosition);
        }

        @Override // unnamed.ByteStreamSource
        public final long open(ExtractorInput2 extractorInput2) {
            // One-shot: a pending value of 1000 returns -1002 and resets to -1. The next call then
            // returns -1 until seek stores a new value.
            long j = this.nextTimeUs;
            if (j < 0) {
                return -1L;
            }
            this.nextTimeUs = -1L;
            return -(j + 2);
        }

        @Override // unnamed.ByteStreamSource
        public final void seek(long j) {
            long[] jArr = this.seekTable.seekPoints;
            // Stores the seek point at the index that ExoUtil.binarySearchFloor finds for j; the
            // next open call reads it.
            this.nextTimeUs = jArr[ExoUtil.binarySearchFloor(jArr, j, true)];
        }
    }

    @Override // unnamed.AudioExtractor
    public final void reset(boolean z) {
        super.reset(z);
        if (z) {
            this.header = null;
            this.pendingSeekMap = null;
        }
    }

    @Override // unnamed.AudioExtractor
    public final long readTimestamp(ByteArrayReader byteArrayReader) {
        byte[] bArr = byteArrayReader.data;
        if ((bArr[0] & 255) == 255) {
            int i = (bArr[2] & 255) >> 4;
            // Block-size codes 6 and 7 first skip four bytes and a variable-length number, so
            // readBlockSize reads from after them.
            if (i == 6 || i == 7) {
                byteArrayReader.skipBytes(4);
                byteArrayReader.readVarLong();
            }
            int blockSize = FlacFrames.readBlockSize(i, byteArrayReader);
            // Rewinds so that readPacket later sees the packet from byte 0.
            byteArrayReader.setPosition(0);
            return blockSize;
        }
        return -1L;
    }

    @Override // unnamed.AudioExtractor
    public final boolean readPacket(ByteArrayReader byteArrayReader, long j, AudioExtractor.SetupData setupData) {
        byte[] bArr = byteArrayReader.data;
        FlacStreamInfo flacStreamInfo = this.header;
        if (flacStreamInfo == null) {
            this.header = new FlacStreamInfo(bArr, 17);
            setupData.format = this.header.getFormat(Arrays.copyOfRange(bArr, 9, byteArrayReader.limit), null);
            return true;
        }
        int i = bArr[0] & 127;
        // Uses the low seven bits of the first byte, so both 0x03 and 0x83 select the seek table
        // branch.
        if (i == 3) {
            FlacStreamInfo.SeekTable seekTable2 = FlacMetadataReader.readSeekTable(byteArrayReader);
            FlacStreamInfo flacStreamInfo2 = this.header;
            this.header = new FlacStreamInfo(flacStreamInfo2.minBlockSize, flacStreamInfo2.maxBlockSize, flacStreamInfo2.minFrameSize, flacStreamInfo2.maxFrameSize, flacStreamInfo2.sampleRate, flacStreamInfo2.channels, flacStreamInfo2.bitsPerSample, flacStreamInfo2.totalSamples, seekTable2, flacStreamInfo2.metadata);
            SeekPointMap seekPointMap = new SeekPointMap();
            seekPointMap.header = this.header;
            seekPointMap.seekTable = seekTable2;
            seekPointMap.currentPosition = -1L;
            seekPointMap.nextTimeUs = -1L;
            this.pendingSeekMap = seekPointMap;
            return true;
        }
        // Any other packet not starting with 0xFF is skipped, and header reading continues.
        if (bArr[0] != -1) {
            return true;
        }
        SeekPointMap seekPointMap2 = this.pendingSeekMap;
        if (seekPointMap2 != null) {
            seekPointMap2.currentPosition = j;
            setupData.seeker = seekPointMap2;
        }
        // Throws if no header packet set the format before the first 0xFF packet.
        setupData.format.getClass();
        return false;
    }
}
