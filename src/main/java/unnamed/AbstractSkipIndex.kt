/*
 * Builds an index mapping from two subclass-supplied steps, forward and backward, where -1 means
 * no mapping; encode and decode accept a step only if a second step from its result also succeeds.
 */
package unnamed

import unnamed.IntMapper as SkipIndex

abstract class AbstractSkipIndex() : SkipIndex {
    constructor(@Suppress("UNUSED_PARAMETER") marker: Int) : this()

    abstract fun forward(index: Int): Int

    abstract fun backward(index: Int): Int

    override fun encode(index: Int): Int {
        val updated = forward(index)
        if (updated == -1) return updated
        // Example: if forward(3) is 5 but forward(5) is -1, encode(3) returns -1 rather than 5.
        return if (forward(updated) == -1) -1 else updated
    }

    override fun decode(index: Int): Int {
        val backward1 = backward(index)
        if (backward1 == -1) return backward1
        return if (backward(backward1) == -1) -1 else backward1
    }

    override fun scale(index: Int): Int = backward(index)

    override fun shift(index: Int): Int = forward(index)
}
