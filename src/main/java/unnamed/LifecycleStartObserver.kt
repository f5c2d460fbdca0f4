/*
 * Resumes a suspended coroutine's continuation with Unit when the observed lifecycle owner reaches
 * onStart.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume

class LifecycleStartObserver(
    private val continuation: CancellableContinuation2<Unit>,
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        continuation.resume(Unit)
    }
}
