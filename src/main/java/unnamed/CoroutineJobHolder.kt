/*
 * Ties one coroutine to ActionCallbacks: onStart launches block in a scope built from the given
 * context, while onStop and onCancel cancel it with HolderCancellationException and clear the
 * reference.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CoroutineJobHolder(context: CoroutineContext, private val block: CoroutineBlock) :
    ActionCallbacks {
    private var job: Job? = null

    private val scope = CoroutineScope(context)

    override fun onStop() {
        job?.cancel(HolderCancellationException())
        job = null
    }

    override fun onCancel() {
        job?.cancel(HolderCancellationException())
        job = null
    }

    override fun onStart() {
        // A job still held from an earlier start is cancelled before the new one is launched, so
        // only one is referenced.
        job?.cancelLogged("Old job was still running!")
        job = scope.launch(block = block)
    }
}
