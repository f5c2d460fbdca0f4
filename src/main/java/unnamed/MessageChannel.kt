package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * kotlinx.coroutines' MutableSharedFlow, the type that ChannelFactory.create makes, under the
 * name its holders use.
 */
typealias MessageChannel<T> = MutableSharedFlow<T>

/** A new shared flow, with no replay and no extra buffer (MutableSharedFlow's defaults). */
fun <T> MessageChannel(): MessageChannel<T> = MutableSharedFlow()

suspend fun <T> MessageChannel<T>.send(element: T) = emit(element)

/**
 * Non-suspending counterpart of send that reports its outcome as a Boolean.
 */
fun <T> MessageChannel<T>.trySend(value: T): Boolean = tryEmit(value)
