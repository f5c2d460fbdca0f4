package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** Holds the bare signal events sendSignal emits; collectors react to each arrival. */
class EventRepository {
    val signals = MutableSharedFlow<Unit>()
}
