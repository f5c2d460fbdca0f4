/*
 * Holds Int values with value-based equality, hashing and printing over the prefix of values that
 * size marks as in use.
 */
package unnamed

import kotlin.jvm.JvmField

/**
 * A list of [Int]s backed by an [IntArray]; only the first [size] values are in use.
 */
abstract class IntList {
    @JvmField var values = intArrayOf()
    /**
     * Count of slots in values that are in use; entries at or past this index are ignored by every
     * member here.
     */
    @JvmField var size = 0

    operator fun get(index: Int): Int {
        // Checks against size rather than values.size, so spare capacity in the backing array
        // cannot be read.
        if (index !in 0..<size) throw IndexOutOfBoundsException("Index $index must be in 0..${size - 1}")
        return values[index]
    }

    override fun equals(other: Any?): Boolean {
        // Lists of different sizes are unequal without any element comparison; otherwise elements
        // are compared position by position.
        return other is IntList && size == other.size && (0..<size).all {
            this.values[it] == other.values[it]
        }
    }

    override fun hashCode(): Int {
        var result = 0
        for (i in 0..<size) {
            // Each value is multiplied by 31 and summed, so reordering the elements does not
            // change the hash.
            result += values[i] * 31
        }
        return result
    }

    override fun toString(): String {
        return buildString {
            append("[")
            for (index in 0..<size) {
                val value = values[index]
                when {
                    index == -1 -> {
                        append("...")
                        return@buildString
                    }

                    index != 0 -> append(", ")
                }
                append(value)
            }
            append("]")
        }
    }
}
