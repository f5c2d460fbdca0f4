package unnamed

/**
 * Result of a channel operation: a value, a failure or a closed channel.
 */
@JvmInline
value class ChannelResult<T> @PublishedApi internal constructor(val holder: Any?) {
    /**
     * Any holder of type Failed, Closed included, marks a result that holds no value.
     */
    open class Failed {
        override fun toString() = "Failed"
    }

    class Closed(
        @JvmField val cause: Throwable?
    ) : Failed() {
        /**
         * Two Closed results are equal when their causes are equal, including when both are null.
         */
        override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
        override fun hashCode(): Int = cause?.hashCode() ?: 0
        override fun toString(): String = "Closed($cause)"
    }

    override fun toString(): String {
        val h = holder
        return if (h is Closed) h.toString() else "Value($h)"
    }

    /**
     * Returns the cause if this is a closed result, and `null` otherwise.
     */
    fun exceptionOrNull(): Throwable? {
        // A result holding FAILED also returns null here, as a result holding a value does.
        return (holder as? Closed)?.cause
    }

    /**
     * Returns the value, or `null` for a failed or closed result.
     */
    @Suppress("UNCHECKED_CAST")
    fun getOrNull(): T? = if (holder is Failed) null else holder as T

    companion object {
        /**
         * One shared instance. A failure that did not close the channel carries no cause.
         */
        @JvmField val FAILED: Failed = Failed()

        /**
         * Represents a closed result with the given [cause].
         */
        fun <T> failure(cause: Throwable?): ChannelResult<T> =
            ChannelResult(Closed(cause))
    }
}
