/*
 * Handles a back press for the given activity. It logs the press, then lets an active Toggleable2
 * content fragment take it. Otherwise it pops the fragment back stack when more than one entry
 * exists, or finishes the activity when one or none remain. Both paths then apply the activity's
 * enter and exit animation ids.
 */
package unnamed

import androidx.fragment.app.FragmentManager

class BackPressCallback(private val activity: BaseActivity) : (ActionTrigger) -> Unit {
    override fun invoke(callback: ActionTrigger) {
        // Cuts the class name to at most 23 characters, the log tag limit on older Android
        // versions; a 30-character name keeps its first 23.
        val className = callback.javaClass.simpleName.let { if (it.length > 23) it.substring(0, 23) else it }

        val tag = StringBuilder()
            .append("[")
            .append("lifecycle-onBackPressed")
            .append("-")
            .append(activity.label)
            .append("]")
            .toString()
        if (DebugFlags.isLoggingEnabled()) {
            Logger.logInfoTagged(className, tag)
        }

        val contentFragment = activity.getContentFragment()
        // An active Toggleable2 content fragment consumes the back press, so nothing is popped or
        // finished.
        if ((contentFragment as? Toggleable2)?.isActive() == true) {
            return
        }

        val size = activity.supportFragmentManager.backStackEntryCount
        val exitAnim = activity.exitAnimId
        val enterAnim = activity.enterAnimId
        // One entry is not popped, since that would leave no fragment shown: a size of 1 finishes
        // the activity instead.
        if (size > 1) {
            activity.supportFragmentManager.popBackStack()
            activity.overridePendingTransition(enterAnim, exitAnim)

            activity.supportFragmentManager.apply {
                // popBackStack only schedules the pop, so this listing can still include the entry
                // being removed.
                for (i in 0 until backStackEntryCount) {
                    val backStackEntry: FragmentManager.BackStackEntry = getBackStackEntryAt(i)
                    val backStackEntryIdString = "[${backStackEntry.id}] ${backStackEntry.name}"
                    if (DebugFlags.isLoggingEnabled()) {
                        Logger.logVerboseTagged("BackStack", backStackEntryIdString)
                    }
                }
            }
        } else {
            if (DebugFlags.isLoggingEnabled()) {
                Logger.logInfo("closing activity - no fragment to show")
            }
            activity.finish()
            activity.overridePendingTransition(enterAnim, exitAnim)
        }
    }
}
