/*
 * Batches TrueHD samples into chunks before writing them to a TrackOutput. parseHeader peeks ahead
 * without consuming input and turns batching on once a header is recognised; queueSample then
 * merges up to 16 samples into one metadata entry, and flushChunk writes out any partly filled
 * chunk.
 */
package unnamed;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.TrackOutput;

public final class TrueHdSampleReader {
    public int chunkSampleCount;
    public long chunkTimeUs;
    public int chunkTrackOutputSize;
    public int chunkTrackOutputSampleFlags;
    public int chunkOffset;
    public final byte[] majorSyncFrameInfo = new byte[10];
    public boolean parsedMajorSyncFrameInfo;

    public void flushChunk(TrackOutput output, TrackOutput.CryptoData cryptoData) {
        int i = this.chunkSampleCount;
        if (i > 0) {
            output.sampleMetadata(this.chunkTimeUs, this.chunkTrackOutputSampleFlags, this.chunkTrackOutputSize, this.chunkOffset, cryptoData);
            this.chunkSampleCount = 0;
        }
    }

    public void queueSample(TrackOutput output, long j, int i, int i2, int i3, TrackOutput.CryptoData cryptoData) {
        Preconditions3.checkState("TrueHD chunk samples must be contiguous in the sample queue.", this.chunkOffset <= i2 + i3);
        // Until a header has been recognised, samples are neither counted nor written.
        if (this.parsedMajorSyncFrameInfo) {
            int i4 = this.chunkSampleCount;
            this.chunkSampleCount = i4 + 1;
            // The first sample of a chunk fixes its time and flags; sizes add up, and the offset
            // kept is the latest sample's, so sizes 100, 120 and 110 give one entry of 330 bytes.
            if (i4 == 0) {
                this.chunkTimeUs = j;
                this.chunkTrackOutputSampleFlags = i;
                this.chunkTrackOutputSize = 0;
            }
            this.chunkTrackOutputSize += i2;
            this.chunkOffset = i3;
            if (this.chunkSampleCount >= 16) {
                flushChunk(output, cryptoData);
            }
        }
    }

    private int parseMajorSyncFrameInfo(ExtractorInput input) throws java.io.IOException {
        input.peekFully(this.majorSyncFrameInfo, 0, 10);
        input.resetPeekPosition();
        byte[] bArr = this.majorSyncFrameInfo;
        if (bArr[4] != -8 || bArr[5] != 114 || bArr[6] != 111) {
            return 0;
        }
        if ((bArr[7] & 254) != 186) {
            return 0;
        }
        // Shifts 40 left by bits 4 to 6 of byte 9 when byte 7 is 187, else of byte 8: a value of 2
        // there gives 40 << 2 = 160; parseHeader only checks that the result is nonzero.
        return 40 << ((bArr[(bArr[7] & 255) == 187 ? 9 : 8] >> 4) & 7);
    }

    public void parseHeader(ExtractorInput input) throws java.io.IOException {
        if (this.parsedMajorSyncFrameInfo) {
            return;
        }
        if (parseMajorSyncFrameInfo(input) != 0) {
            this.parsedMajorSyncFrameInfo = true;
        }
    }
}
