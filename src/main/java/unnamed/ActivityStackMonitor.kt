/*
 * Keeps an ordered record of live activities: each activity is added when it is created and
 * removed when it is destroyed. Activities are keyed by the identifier from uuidOf. stackUuids
 * holds creation order and classNamesByUuid maps each identifier to its class name for the logged
 * stack. All other lifecycle callbacks do nothing.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

internal class ActivityStackMonitor : Application.ActivityLifecycleCallbacks {

    companion object {
        @JvmStatic
        fun uuidOf(activity: Activity): String {
            // A BaseActivity supplies its own uuid. Any other activity falls back to its
            // hashCode() as a decimal string, e.g. 123456789 becomes "123456789", and hash codes
            // are not guaranteed to be unique.
            return when (activity) {
                is BaseActivity -> activity.uuid
                else -> {
                    val activityName = activity.javaClass.canonicalName

                    val msg = "[ActivityStackMonitor] $activityName isn't inherited from C24Activity using HashCode as uuid"
                    if (DebugFlags.isEnabled()) Logger.logInfo(msg)

                    activity.hashCode().toString()
                }
            }
        }
    }

    // ordered list of uuid's
    internal val stackUuids = arrayListOf<String>()
    /**
     * Holds the class name for each tracked identifier. An entry is added with each push and
     * dropped once the identifier leaves stackUuids.
     */
    internal val classNamesByUuid = linkedMapOf<String, String>()

    private fun logStack() {
        // reversed() prints the newest activity first, so a stack [a, b] logs b, then a.
        val msg = "[ActivityStackMonitor] stack: \n${stackUuids.reversed().joinToString(
            "\n",
            transform = { uuid -> "$uuid ${classNamesByUuid[uuid]}" }
        )}"
        if (DebugFlags.isEnabled()) Logger.logVerbose(msg)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val uuid = uuidOf(activity)

        val className = activity.javaClass.canonicalName

        // Activities whose class has no canonical name, such as anonymous or local classes, are
        // never tracked.
        if (className == null) {
            val errorMsg = "[ActivityStackMonitor] could not determine class name of activity with uuid [$uuid] ${activity.javaClass.simpleName}"
            if (DebugFlags.isEnabled()) Logger.logWarning(errorMsg)
            return
        }

        // A repeated create for the same identifier is ignored, so each identifier appears at most
        // once in the stack.
        if (stackUuids.contains(uuid)) {
            return
        }

        val msg = "[ActivityStackMonitor] onCreated $className | $uuid"
        if (DebugFlags.isEnabled()) Logger.logVerbose(msg)

        stackUuids.add(uuid)
        classNamesByUuid[uuid] = className

        logStack()
    }

    override fun onActivityDestroyed(activity: Activity) {
        val uuid = uuidOf(activity)

        val className = activity.javaClass.canonicalName

        if (className == null) {
            val errorMsg = "[ActivityStackMonitor] could not determine class name of activity with uuid [$uuid] ${activity.javaClass.simpleName}"
            if (DebugFlags.isEnabled()) Logger.logWarning(errorMsg)
            return
        }

        // Identifiers that were never pushed are ignored, for example an activity that was skipped
        // at creation.
        if (stackUuids.contains(uuid).not()) {
            return
        }

        // remove drops only the first match, and the name is cleared only when no copy is left.
        if (stackUuids.remove(uuid) && stackUuids.contains(uuid).not()) {
            classNamesByUuid.remove(uuid)
        }

        val msg = "[ActivityStackMonitor] onDestroy = $className | $uuid"
        if (DebugFlags.isEnabled()) Logger.logVerbose(msg)

        logStack()
    }

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
