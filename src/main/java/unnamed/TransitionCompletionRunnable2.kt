/*
 * When run, logs completion if verbose FragmentManager logging is enabled, then calls a_4.c with
 * parentFragmentManager for each element of parentFragmentManager.c.
 */
package unnamed

import android.util.Log
import androidx.fragment.app.c

class TransitionCompletionRunnable2(
    val parentFragmentManager: c.g,
) : Runnable {
    override fun run() {
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Transition for all operations has completed")
        }
        parentFragmentManager.c.forEach { operation -> operation.a_4.c(parentFragmentManager) }
    }
}
