package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A screen's holder of its state [S] whose screen-tracking events go out through [events]
 * (EmitSuspendLambda imports it as StateHolder; that name is also the Collection2 holder).
 */
interface ScreenEventsHolder<S> {
    val events: MutableSharedFlow<ScreenEvent>
}
