package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A view model's one-off events (VideoAddViewModel.events): kotlinx.coroutines' MutableSharedFlow,
 * sent through MessageChannel's send and collected by the screen (EventFlows.collect).
 */
typealias MutableEventFlow<T> = MutableSharedFlow<T>
