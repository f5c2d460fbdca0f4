/*
 * Measures how long the app is in use by keeping a list of started activities whose canonical
 * class name begins with a fixed package prefix and contains no ignore keyword. The first tracked
 * start records a wall-clock start time. When the last tracked activity stops, the elapsed whole
 * seconds are sent as an analytics event and the start time is cleared. The start and stop
 * callbacks share only this list and timestamp, and a stop does nothing unless a start has opened
 * a session first.
 */
package unnamed

import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import unnamed.AnalyticsTracker.trackEvent

class ActivitySessionTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Holds one entry per tracked start, so two started instances of the same class appear twice
     * and each stop removes only one of them.
     */
    @JvmField
    val startedActivities: MutableList<String> = mutableListOf()
    /**
     * Non-null exactly while a session is open; stop callbacks read it to tell whether anything
     * was tracked.
     */
    @JvmField
    var sessionStartMillis: Long? = null

    // Ignore sessions for activities whose names contain these keywords.
    @JvmField
    val ignoreKeywords = listOf("debug")

    override fun onActivityStarted(activity: android.app.Activity) {
        // Classes without a canonical name, such as anonymous or local classes, are never tracked.
        val activityName = activity.javaClass.canonicalName ?: return
        if (LogCategory.isEnabled(LogCategory.CORE)) {
            logDebug("[onActivityStarted] $activityName inSession=${startedActivities.isNotEmpty()}")
        }
        if (ignoreKeywords.any { activityName.contains(it) }) {
            if (LogCategory.isEnabled(LogCategory.CORE)) {
                logDebug("[onActivityStarted] $activityName contains a ignoreKeyword")
            }
            return
        }
        if (!activityName.startsWith("com.example.app")) {
            if (LogCategory.isEnabled(LogCategory.CORE)) {
                logDebug("[onActivityStarted] $activityName does match package")
            }
            return
        }

        // A session starts with the first tracked activity.
        val wasEmpty = startedActivities.isEmpty()
        startedActivities.add(activityName)
        if (LogCategory.isEnabled(LogCategory.CORE)) {
            logDebug("[onActivityStarted] activities=$startedActivities")
        }
        // Only the change from an empty list opens a session, so later starts keep the original
        // start time.
        if (!wasEmpty) return

        if (LogCategory.isEnabled(LogCategory.CORE)) {
            logDebug("[onActivityStarted] session started by $activityName")
        }
        sessionStartMillis = System.currentTimeMillis()
    }

    override fun onActivityStopped(activity: android.app.Activity) {
        val activityName = activity.javaClass.canonicalName ?: return
        if (LogCategory.isEnabled(LogCategory.CORE)) {
            logDebug("[onActivityStopped] $activityName activities=$startedActivities")
        }
        val sessionStart = sessionStartMillis
        // Stops that arrive with no open session change nothing, including stops of ignored
        // activities after a session has ended.
        if (sessionStart == null) {
            if (LogCategory.isEnabled(LogCategory.CORE)) {
                logDebug("[onActivityStopped] $activityName -> session not started.")
            }
            return
        }

        // Removing a name that was never added, such as an ignored activity's, leaves the list
        // unchanged.
        startedActivities.remove(activityName)
        if (LogCategory.isEnabled(LogCategory.CORE)) {
            logDebug("[onActivityStopped] activities=$startedActivities")

        }
        if (startedActivities.isNotEmpty()) return

        // Integer division truncates, so 125,900 ms elapsed gives 125 seconds.
        val duration = (System.currentTimeMillis() - sessionStart) / 1000
        if (LogCategory.isEnabled(LogCategory.CORE)) {
            logDebug("[onActivityStopped] $activityName ending session after ${duration}s")
        }
        trackEvent("pp_user_active_in_app", bundleOf(
            "activeSeconds" to duration,
        ))
        // Clearing the start time lets the next tracked start open a fresh session.
        sessionStartMillis = null
    }

    override fun onActivityCreated(activity: android.app.Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityResumed(activity: android.app.Activity) = Unit
    override fun onActivityPaused(activity: android.app.Activity) = Unit
    override fun onActivitySaveInstanceState(activity: android.app.Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: android.app.Activity) = Unit
}
