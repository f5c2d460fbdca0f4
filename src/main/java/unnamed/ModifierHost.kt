/*
 * Gives access to a host's Modifier and attachment state, and lets it consume scroll deltas and
 * handle flings.
 */
package unnamed

import androidx.compose.ui.Modifier

interface ModifierHost {
    val modifier: Modifier?
    val isAttached: Boolean
    fun consumeScroll(delta: Long, source: Int, batch: BatchContinuation?): Long
    suspend fun fling(velocity: Long, step: SuspendStepLambda?): Any?
}
