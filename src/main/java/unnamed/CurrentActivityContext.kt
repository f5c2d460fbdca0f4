package unnamed

import android.content.Context

/** The activity in front (ActivityTracker's current one) as a Context; null when none is alive. */
fun currentActivityContext(): Context? = ActivityTracker.getCurrentActivity()
