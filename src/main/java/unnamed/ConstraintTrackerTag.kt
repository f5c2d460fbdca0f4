/*
 * Holds WorkManager's log tag for constraint tracking, built with its prefix helper.
 */
package unnamed

import androidx.work.Logger

public object ConstraintTrackerTag {
    public val TAG: String = Logger.tagWithPrefix("ConstraintTracker")
}
