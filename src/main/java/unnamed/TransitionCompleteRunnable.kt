/*
 * Logs the completion at verbose level under the FragmentManager tag when that level is loggable,
 * then calls c on the operation with the animation info.
 */
package unnamed

import android.util.Log

/**
 * Runs once the transition of the operation has completed.
 */
class TransitionCompleteRunnable(
    val operation: androidx.fragment.app.p.d,
    val animationInfo: androidx.fragment.app.c.g
) : Runnable {
    override fun run() {
        // Checking isLoggable first skips building the log string when verbose logging is off.
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v(
                "FragmentManager",
                "Transition for operation $operation has completed"
            )
        }
        operation.c(animationInfo)
    }
}
