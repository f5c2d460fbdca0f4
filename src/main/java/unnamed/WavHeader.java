package unnamed;

/**
 * The values of a WAV stream's format header that the constant bitrate seeker reads: the sample rate in Hz and the
 * size of one block of frames in bytes.
 */
public final class WavHeader {
    public final int sampleRate;
    public final int blockSize;

    public WavHeader(int sampleRate, int blockSize) {
        this.sampleRate = sampleRate;
        this.blockSize = blockSize;
    }
}
