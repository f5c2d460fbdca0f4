package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** A view model's event flow (a MutableSharedFlow), which its callers also send to. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface FunctionPairs<T> : MutableSharedFlow<T> {
    /** [emit] under the name the view models send their events by. */
    suspend fun send(value: T) = emit(value)
}

/** Builds a [FunctionPairs] as [ChannelFactory.create] builds its MutableSharedFlow (same defaults mask). */
object FunctionPairsFactory {
    @JvmStatic
    fun <T> create(
        replay: Int = 0,
        extraBufferCapacity: Int = 0,
        onBufferOverflow: BufferOverflow? = null,
        defaults: Int = 0,
    ): FunctionPairs<T> = SharedEvents(ChannelFactory.create(replay, extraBufferCapacity, onBufferOverflow, defaults))

    @OptIn(ExperimentalForInheritanceCoroutinesApi::class)
    private class SharedEvents<T>(flow: MutableSharedFlow<T>) : FunctionPairs<T>, MutableSharedFlow<T> by flow
}
