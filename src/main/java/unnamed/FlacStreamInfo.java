/*
 * Holds the parameters of a FLAC stream-info block and turns them into a Format. The fields come
 * either from a fixed sequence of bit reads over raw bytes or directly from the second
 * constructor. Both constructors derive sampleRateCode and bitsPerSampleCode from the raw values
 * through the two static lookup methods. getFormat and getDurationUs then read the stored fields,
 * and nothing here changes those fields after construction.
 */
package unnamed;

import java.util.Collections;

public final class FlacStreamInfo {
    public final int minBlockSize;
    public final int maxBlockSize;
    public final int minFrameSize;
    public final int maxFrameSize;
    public final int sampleRate;
    public final int sampleRateCode;
    public final int channels;
    public final int bitsPerSample;
    public final int bitsPerSampleCode;
    public final long totalSamples;
    public final SeekTable seekTable;
    public final ServiceListResult metadata;

    /**
     * The reads consume 16+16+24+24+20+3+5+36 = 144 bits, which is 18 bytes after the skipped
     * prefix.
     */
    public FlacStreamInfo(byte[] streamInfoBytes, int streamMarkerAndInfoBlockSize) {
        BitReader reader = new BitReader(streamInfoBytes, streamInfoBytes.length);
        // The offset is given in bytes, so it is multiplied by 8 to skip bits. For example, an
        // offset of 8 skips 64 bits.
        reader.skipBits(streamMarkerAndInfoBlockSize * 8);
        this.minBlockSize = reader.readBits(16);
        this.maxBlockSize = reader.readBits(16);
        this.minFrameSize = reader.readBits(24);
        this.maxFrameSize = reader.readBits(24);
        this.sampleRate = reader.readBits(20);
        this.sampleRateCode = sampleRateToCode(this.sampleRate);
        // The 3-bit and 5-bit fields store one less than the real value. A raw 1 gives 2 channels,
        // and a raw 15 gives 16 bits per sample, which is code 4.
        this.channels = reader.readBits(3) + 1;
        this.bitsPerSample = reader.readBits(5) + 1;
        this.bitsPerSampleCode = bitsPerSampleToCode(this.bitsPerSample);
        // A 36-bit read needs readBitsLong because it can exceed the range of an int.
        this.totalSamples = reader.readBitsLong(36);
        // This constructor never fills in a seek table or metadata, so getFormat falls back to the
        // metadata passed to it.
        this.seekTable = null;
        this.metadata = null;
    }

    /**
     * Only 8, 12, 16, 20 and 24 have codes, namely 1, 2, 4, 5 and 6. Any other depth, such as 32,
     * yields -1.
     */
    public static int bitsPerSampleToCode(int bitsPerSample) {
        if (bitsPerSample != 8) {
            if (bitsPerSample != 12) {
                if (bitsPerSample != 16) {
                    if (bitsPerSample != 20) {
                        if (bitsPerSample != 24) {
                            return -1;
                        }
                        return 6;
                    }
                    return 5;
                }
                return 4;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Rates outside the listed eleven return -1. For example, 11025 is not listed and so returns
     * -1.
     */
    public static int sampleRateToCode(int sampleRate) {
        switch (sampleRate) {
            case 8000:
                return 4;
            case 16000:
                return 5;
            case 22050:
                return 6;
            case 24000:
                return 7;
            case 32000:
                return 8;
            case 44100:
                return 9;
            case 48000:
                return 10;
            case 88200:
                return 1;
            case 96000:
                return 11;
            case 176400:
                return 2;
            case 192000:
                return 3;
            default:
                return -1;
        }
    }

    public final long getDurationUs() {
        long j = this.totalSamples;
        // A zero sample count returns the sentinel instead of dividing. Otherwise the count is
        // multiplied before dividing, so 441000 samples at 44100 Hz give 10,000,000 µs. The 36-bit
        // maximum times 1,000,000 still fits in a long.
        return j == 0 ? -9223372036854775807L : (j * 1000000) / this.sampleRate;
    }

    public final Format getFormat(byte[] streamMarkerAndInfoBlock, ServiceListResult unknownMetadata) {
        // The caller's array is modified in place, and that same array then becomes the
        // initialization data.
        streamMarkerAndInfoBlock[4] = -128;
        int maxFrameSize = this.maxFrameSize;
        // A maxFrameSize of zero or below is reported as -1 rather than as a size.
        int maxInputSize = maxFrameSize <= 0 ? -1 : maxFrameSize;

        ServiceListResult metadata = this.metadata;
        // Stored metadata, when present, is merged with the argument; otherwise the argument is
        // used as given, even if it is null.
        ServiceListResult combinedMetadata = metadata != null ? metadata.merge(unknownMetadata) : unknownMetadata;

        Format.Builder builder = new Format.Builder();
        builder.sampleMimeType = MimeTypeUtil.normalize("audio/flac");
        builder.maxInputSize = maxInputSize;
        builder.channelCount = this.channels;
        builder.sampleRate = this.sampleRate;
        builder.channelMask = ExoUtil.getChannelMask(this.bitsPerSample);
        // singletonList wraps the array without copying it, so later writes to the array show
        // through in the Format.
        builder.initializationData = Collections.singletonList(streamMarkerAndInfoBlock);
        builder.metadata = combinedMetadata;

        return new Format(builder);
    }

    /**
     * This constructor stores channels and bitsPerSample as given, with no +1 adjustment, unlike
     * the byte-parsing constructor.
     */
    public FlacStreamInfo(int minBlockSize, int maxBlockSize, int minFrameSize, int maxFrameSize, int sampleRate, int channels, int bitsPerSample, long totalSamples, SeekTable seekTable, ServiceListResult metadata) {
        this.minBlockSize = minBlockSize;
        this.maxBlockSize = maxBlockSize;
        this.minFrameSize = minFrameSize;
        this.maxFrameSize = maxFrameSize;
        this.sampleRate = sampleRate;
        this.sampleRateCode = sampleRateToCode(sampleRate);
        this.channels = channels;
        this.bitsPerSample = bitsPerSample;
        this.bitsPerSampleCode = bitsPerSampleToCode(bitsPerSample);
        this.totalSamples = totalSamples;
        this.seekTable = seekTable;
        this.metadata = metadata;
    }

    /**
     * Keeps the two arrays exactly as passed, without copying or checking their lengths.
     */
    public static final class SeekTable {
        public final long[] seekPoints;
        public final long[] seekOffsets;

        public SeekTable(long[] seekPoints, long[] seekOffsets) {
            this.seekPoints = seekPoints;
            this.seekOffsets = seekOffsets;
        }
    }
}
