/*
 * Suspends callers of awaitSignal until B is first called, after which awaiting returns at once. A
 * later waiter replaces the stored continuation and, once resumed, resumes the waiter it replaced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.NodeCoordinator
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class OneShotSignal : Ds2 {
    private var cont: Continuation<Unit>? = null
    private var done = false

    override fun B(node: NodeCoordinator) {
        if (done) return
        done = true
        cont?.resume(Unit)
        cont = null
    }

    suspend fun awaitSignal() {
        if (done) return
        val prev = cont
        suspendCoroutine<Unit> { cont = it }
        prev?.resume(Unit)
    }
}
