/*
 * Adapts a scroll request to a suspend function taking a CoroutineScope, and its companion exposes
 * kotlinx coroutine builders under fixed names. The scroll is a fire-and-forget launch on the
 * stored scope, so the caller's own scope plays no part in its lifetime. The companion holds no
 * state: each member forwards its arguments unchanged to CoroutineBuilders or to kotlinx
 * withContext.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CoroutineLauncher(
    private val coroutineScope: CoroutineScope,
    private val lazyListState: ScrollableListState,
    private val focusIndex: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; launch starts a new job on the stored coroutineScope and
     * returns at once, so invoke finishes before animateToIndex reaches focusIndex, and cancelling
     * the caller does not stop the scroll.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        coroutineScope.launch {
            lazyListState.animateToIndex(focusIndex)
        }
    }

    /** kotlinx's builders in the compiled forms that the callers name through this class (see CoroutineBuilders). */
    companion object {
        /**
         * Both launch and launchCoroutineDefault pass all five arguments, mask included, straight
         * to CoroutineBuilders.launchCoroutineDefault, so the two behave identically and return
         * the Job it creates.
         */
        @JvmStatic
        fun launch(
            scope: CoroutineScope,
            context: CoroutineContext?,
            start: CoroutineStart?,
            block: suspend CoroutineScope.() -> Unit,
            mask: Int,
        ): Job = CoroutineBuilders.launchCoroutineDefault(scope, context, start, block, mask)

        @JvmStatic
        fun launchCoroutineDefault(
            scope: CoroutineScope,
            context: CoroutineContext?,
            start: CoroutineStart?,
            block: suspend CoroutineScope.() -> Unit,
            mask: Int,
        ): Job = CoroutineBuilders.launchCoroutineDefault(scope, context, start, block, mask)

        /** Runs [block] in [context] and returns its result. */
        suspend fun <T> withCoroutineContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
            withContext(context, block)

        /** The same, under kotlinx's name (LoadPluginStateCoroutine). */
        suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
            kotlinx.coroutines.withContext(context, block)
    }
}
