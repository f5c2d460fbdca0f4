package unnamed

/**
 * Contravariant in E, so a sender of a supertype may be used where a sender of a subtype is
 * expected.
 */
interface ChannelSender<in E> {
    /**
     * Sends the specified [element] to this channel.
     */
    suspend fun send(element: E)

    /**
     * Tries to add the specified [element] to this channel without suspending.
     */
    fun trySend(element: E): ChannelResult<Unit>

    /**
     * Whether this channel is closed for sending.
     */
    val isClosedForSend: Boolean

    /**
     * Closes this channel with an optional [cause].
     */
    fun close(cause: Throwable? = null): Boolean

    /**
     * Registers a [handler] to be invoked when the channel is closed.
     */
    fun invokeOnClose(handler: CloseHandler)
}
