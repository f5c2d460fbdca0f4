/*
 * Runnable that logs a transition's completion when verbose FragmentManager logging is on, then
 * calls c on the operation with the fragment.
 */
package unnamed

import android.util.Log
import androidx.fragment.app.c
import androidx.fragment.app.p

class TransitionCompletionRunnable(private val operation: p.d, private val fragment: c.g) :
    Runnable {
    override fun run() {
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v(
                "FragmentManager",
                "Transition for operation $operation has completed"
            )
        }
        operation.c(fragment)
    }
}
