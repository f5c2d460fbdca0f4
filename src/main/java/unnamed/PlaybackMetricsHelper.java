/*
 * Static helper that sets the played video frame count on a PlaybackMetrics builder.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsHelper {
    public static void setVideoFramesPlayed(PlaybackMetrics.Builder target, int frames) {
        target.setVideoFramesPlayed(frames);
    }
}
