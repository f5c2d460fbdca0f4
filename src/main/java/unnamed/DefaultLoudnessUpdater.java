package unnamed;

import android.os.Bundle;

import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;

/**
 * The default loudness parameter update: media3's default listener, which keeps the parameters the platform gives.
 */
public final class DefaultLoudnessUpdater implements LoudnessCodecController.LoudnessParameterUpdateListener {
    @Override
    public Bundle onLoudnessParameterUpdate(Bundle parameters) {
        return LoudnessCodecController.LoudnessParameterUpdateListener.DEFAULT.onLoudnessParameterUpdate(parameters);
    }
}
