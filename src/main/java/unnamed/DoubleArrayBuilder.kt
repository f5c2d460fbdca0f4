package unnamed

import kotlin.PublishedApi

/**
 * Builder class for creating arrays of Double values.
 * It dynamically resizes the internal array as needed.
 */
@PublishedApi
internal class DoubleArrayBuilder : CounterAccessor<DoubleArray>() {
    /**
     * The internal array used to store the elements.
     */
    lateinit var buffer: DoubleArray

    /**
     * The number of elements currently in the builder.
     */
    override var count = 0

    /**
     * Returns the elements added to the builder as a new array.
     */
    override val elements: DoubleArray get() = buffer.copyOf(count)

    /**
     * Allocates the underlying buffer with at least the capacity specified
     * by [sizeHint].
     *
     *  @param sizeHint The minimum size of the new underlying buffer.
     */
    public override fun ensureCapacity(sizeHint: Int) {
        // Smaller or equal hints leave the buffer unchanged. The buffer is lateinit, so it has to
        // be assigned before this is called.
        if (buffer.size < sizeHint) {
            // Growth at least doubles: a size of 10 with a hint of 12 gives 20, and a hint of 50
            // gives 50.
            this.buffer = buffer.copyOf(sizeHint.coerceAtLeast(buffer.size * 2))
        }
    }
}
