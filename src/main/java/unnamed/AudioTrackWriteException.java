package unnamed;

import androidx.media3.common.Format;

/**
 * This exception is thrown when the AudioTrack write operation returns an error.
 */
public final class AudioTrackWriteException extends Exception {

    /**
     * recoverable comes from the caller. errorCode and format are kept for handlers.
     */
    public final boolean recoverable;
    public final int errorCode;
    public final Format format;

    public AudioTrackWriteException(int errorCode, Format format, boolean recoverable) {
        super(StringHelper.concat(errorCode, "AudioTrack write failed: "));
        this.recoverable = recoverable;
        this.errorCode = errorCode;
        this.format = format;
    }

}
