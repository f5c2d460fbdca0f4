package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** A new event flow for a view model: no replay, no extra buffer, so each event waits for its collector. */
fun <T> createEventFlow(): MutableEventFlow<T> = MutableSharedFlow()
