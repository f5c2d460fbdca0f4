/*
 * Static helper that sets the network transfer duration, in milliseconds, on a playback metrics
 * builder.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsHelper2 {
   public static void setNetworkTransferDuration(PlaybackMetrics.Builder builder, long durationMillis) {
      builder.setNetworkTransferDurationMillis(durationMillis);
   }
}
