package unnamed

import kotlin.SubclassOptInRequired

/**
 * Implementing this interface needs an opt-in to InheritanceApi.
 */
@SubclassOptInRequired(InheritanceApi::class)
interface MessageChannel<T : Any?> :
    Flow2<T>,
    ValueCollector<T> {

    suspend fun send(value: T)

    /**
     * Non-suspending counterpart of send that reports its outcome as a Boolean.
     */
    fun trySend(value: T): Boolean

    fun close()

    fun getChannelState(): IntBufferedStateFlow
}
