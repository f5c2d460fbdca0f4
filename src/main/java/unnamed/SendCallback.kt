package unnamed

import kotlinx.coroutines.channels.ProducerScope

/**
 * The page-edge callback as recyclerScroll builds it (`SendCallback<Int>(scope, 1)`, the compiled function
 * reference to the scope's send with its arity): an [ObserverAdapter] sending each load instruction into [scope].
 */
@Suppress("UNUSED_PARAMETER")
internal fun <T> SendCallback(scope: ProducerScope<LoadInstruction>, arity: Int): ObserverAdapter = ObserverAdapter(scope)
