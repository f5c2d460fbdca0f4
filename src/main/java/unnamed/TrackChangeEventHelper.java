/*
 * Sets the given builder's track state to 1 in place and returns nothing.
 */
package unnamed;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeEventHelper {
    public static void setActiveTrackState(TrackChangeEvent.Builder builder) {
        builder.setTrackState(1);
    }
}
