/*
 * Logs each activity lifecycle callback under the "LifecycleMonitor" tag, but only while the
 * `enableLifecycleMonitor` preference is on. Which activities are logged depends on `mode`: ALL
 * logs every activity, C24 only those that are `MessageProvider`, and NOT_C24 only the others. On
 * create, each AppCompat activity also gets one shared fragment callbacks object, registered
 * recursively for child fragments; destroy unregisters it, so fragment events stay attached only
 * while the activity lives.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import de.talrato.profis.partner.core.services.CoreServicesProvider

/**
 * ActivityLifecycleLogger is the Logging system meant for logging Lifecycle changes of all Activities running in our App.
 * @param mode = Parameter to change the behaviour of the logger, selecting which activities get logged
 */
internal class ActivityLifecycleLogger(
    private val mode: LifecycleLogMode
) : Application.ActivityLifecycleCallbacks {

    /**
     * A single instance is shared by every activity; its `logLevel` is fixed to C24 whatever
     * `mode` this logger was given.
     */
    private val modeHolder = LifecycleLogger().apply { logLevel = LifecycleLogMode.C24 }

    private fun logActivityEvent(activity: Activity, activityLifecycle: String, extra: String) {
        // Throws if the application holder is empty or the application is not a
        // `CoreServicesProvider`; the preference is read on every event, so toggling it takes
        // effect at once.
        val dobeer = requireNotNull(ApplicationHolder.application) as CoreServicesProvider

        if (dobeer.coreServices.sharedPreferencesRepository.enableLifecycleMonitor) {
            // Any mode other than these three logs nothing.
            if (mode == LifecycleLogMode.ALL) {
                val activityLabel = activity.getLabelOrEmpty()
                // `canonicalName` is null for local and anonymous classes; the simple name is then
                // cut to at most 23 characters. The package prefix is stripped before logging, so
                // `de.talrato.profis.partner.ui.Main` is logged as `ui.Main`.
                val activityClass = activity.javaClass.canonicalName
                    ?: activity.javaClass.simpleName.take(23)

                Log.logInfoTagged(
                    "LifecycleMonitor",
                    "[$activityLifecycle-$activityLabel] $extra ${activityClass.replace("de.talrato.profis.partner.", "")}"
                )
            } else if (mode == LifecycleLogMode.C24) {
                if (activity is MessageProvider) {
                    val activityLabel = activity.getLabelOrEmpty()
                    val activityClass = activity.javaClass.canonicalName
                        ?: activity.javaClass.simpleName.take(23)

                    Log.logInfoTagged(
                        "LifecycleMonitor",
                        "[$activityLifecycle-$activityLabel] $extra ${activityClass.replace("de.talrato.profis.partner.", "")}"
                    )
                }
            } else if (mode == LifecycleLogMode.NOT_C24) {
                if (activity !is MessageProvider) {
                    val activityLabel = activity.getLabelOrEmpty()
                    val activityClass = activity.javaClass.canonicalName
                        ?: activity.javaClass.simpleName.take(23)

                    Log.logInfoTagged(
                        "LifecycleMonitor",
                        "[$activityLifecycle-$activityLabel] $extra ${activityClass.replace("de.talrato.profis.partner.", "")}"
                    )
                }
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Without an intent or extras, `arguments` is null, and `orEmpty` turns it into an empty
        // extra.
        val arguments = activity.intent?.extras?.let { bundle ->
            "arguments=${bundle.toLogString()}"
        }
        logActivityEvent(activity, "onActivityCreated", arguments.orEmpty())

        (activity as? AppCompatActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(modeHolder, true)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Mirrors the registration in `onActivityCreated`, so the shared fragment callbacks no
        // longer hold this activity's fragments.
        logActivityEvent(activity, "onActivityDestroyed", "")

        (activity as? AppCompatActivity)?.supportFragmentManager?.unregisterFragmentLifecycleCallbacks(modeHolder)
    }

    override fun onActivityPaused(activity: Activity) {
        logActivityEvent(activity, "onActivityPaused", "")
    }

    override fun onActivityResumed(activity: Activity) {
        logActivityEvent(activity, "onActivityResumed", "")
    }

    /**
     * Each remaining callback logs its own name and adds no extra text.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        logActivityEvent(activity, "onActivitySaveInstanceState", "")
    }

    override fun onActivityStarted(activity: Activity) {
        logActivityEvent(activity, "onActivityStarted", "")
    }

    override fun onActivityStopped(activity: Activity) {
        logActivityEvent(activity, "onActivityStopped", "")
    }
}
