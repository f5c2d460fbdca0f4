/*
 * Seeks in audio data made of fixed-size blocks, each holding framesPerBlock frames, by converting
 * linearly between time and block index. The constructor derives the block count from the data
 * byte range and header.blockSize, then the duration from that count. getSeekPoints maps a time to
 * a block, clamps it into range, and returns that block's start plus the following block when the
 * target lies after it.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;
import java.math.RoundingMode;

public final class ConstantBitrateSeeker implements SeekMap {
    public final int framesPerBlock;
    public final WavHeader header;
    public final long durationUs;
    public final long blockCount;
    public final long firstBlockPosition;

    public ConstantBitrateSeeker(WavHeader header, int framesPerBlock, long dataStartPosition, long dataEndPosition) {
        this.header = header;
        this.framesPerBlock = framesPerBlock;
        this.firstBlockPosition = dataStartPosition;
        // Integer division drops a trailing partial block; 10,000 data bytes with blockSize 4,096
        // give 2 blocks.
        this.blockCount = (dataEndPosition - dataStartPosition) / header.blockSize;
        this.durationUs = indexToTimeUs(blockCount);
    }

    /**
     * Converts a block index to microseconds, rounding down: 10 blocks of 1,000 frames at
     * sampleRate 50,000 give 200,000 us.
     */
    public final long indexToTimeUs(final long blockIndex) {
        final long frames = blockIndex * framesPerBlock;
        final long sampleRate = header.sampleRate;
        final int sdkInt = ExoUtil.SDK_INT;
        return ExoUtil.scaleLargeValue(frames, 1000000L, sampleRate, RoundingMode.DOWN);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // Block index for timeUs, truncated; with the numbers above, 210,000 us gives 10.5, so
        // block 10.
        final long j = header.sampleRate * timeUs / (framesPerBlock * 1000000L);
        final long blockIndex = ExoUtil.constrainValue(j, 0L, blockCount - 1L);
        final long position = firstBlockPosition + blockIndex * header.blockSize;
        final long indexToTimUs = indexToTimeUs(blockIndex);
        final SeekPoint seekPoint = new SeekPoint(indexToTimUs, position);
        // Block 10 starts at 200,000 us, before the target, so block 11 at 220,000 us becomes the
        // second point; the last block has no successor.
        if (indexToTimUs < timeUs && blockIndex != blockCount - 1L) {
            final long nextIndex = blockIndex + 1L;
            final long indexToTimeUs2 = indexToTimeUs(nextIndex);
            return new SeekMap.SeekPoints(seekPoint, new SeekPoint(indexToTimeUs2, firstBlockPosition + nextIndex * header.blockSize));
        }
        return new SeekMap.SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }
}
