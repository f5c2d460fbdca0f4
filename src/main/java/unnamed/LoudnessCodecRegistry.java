/*
 * Tracks media codecs registered for loudness control and mirrors removals into an optional
 * LoudnessCodecController; default parameters come from the shared Defaults.DEFAULT instance.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;

import java.util.HashSet;

public final class LoudnessCodecRegistry {
    public final DefaultLoudnessUpdater defaultLoudnessParams;
    public final HashSet<MediaCodec> loudnessCodecs = new HashSet<>();
    public LoudnessCodecController loudnessController;

    public LoudnessCodecRegistry() {
        this.defaultLoudnessParams = Defaults.DEFAULT;
    }

    public final void removeCodec(MediaCodec mediaCodec) {
        // The controller is told only about codecs that were actually in the set, and not at all
        // while no controller is attached.
        if (this.loudnessCodecs.remove(mediaCodec)) {
            LoudnessCodecController loudnessCodecController = this.loudnessController;
            if (loudnessCodecController != null) {
                loudnessCodecController.removeMediaCodec(mediaCodec);
            }
        }
    }

    public interface Defaults {
        DefaultLoudnessUpdater DEFAULT = new DefaultLoudnessUpdater();
    }
}
