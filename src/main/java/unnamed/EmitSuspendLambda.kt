/*
 * A suspend lambda that emits its one fixed event through the holder's events; the coroutine scope
 * passed in is not used.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.ScreenEventsHolder as StateHolder
import unnamed.EventsScreenState as ScreenState

class EmitSuspendLambda(
    private val holder: StateHolder<ScreenState>,
    private val event: ScreenEvent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.events.emit(event)
    }
}
