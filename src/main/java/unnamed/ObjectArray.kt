/*
 * Base for a growable object array that keeps its elements in a backing array, only the first size
 * of them in use.
 */
package unnamed

import kotlin.jvm.JvmField

/**
 * A capacity of 0 shares EmptyArrays.EMPTY_OBJECTS instead of allocating a new array.
 */
abstract class ObjectArray<E>(capacity: Int) {
    /** The elements stored in this object. */
    @JvmField
    var elements: Array<Any?> =
        if (capacity == 0) EmptyArrays.EMPTY_OBJECTS as Array<Any?> else arrayOfNulls(capacity)

    /**
     * The number of elements in use.
     */
    @JvmField
    var size: Int = 0

    /**
     * Returns `index ≥ 0` if the value was found, otherwise `-1`
     */
    fun indexOf(value: E): Int {
        // Scans only indices below size and returns the first match, so with [x, null, x]
        // searching x gives 0.
        return if (value == null) {
            (0 until size).firstOrNull { elements[it] == null } ?: -1
        } else {
            (0 until size).firstOrNull { value == elements[it] } ?: -1
        }
    }

    /**
     * Two arrays are equal when their sizes and used elements match; spare capacity beyond size is
     * ignored.
     */
    final override fun equals(other: Any?) = (other is ObjectArray<*>)
            && (other.size == size)
            && (0 until size).all { elements[it] == other.elements[it] }

    /**
     * Every element hash is multiplied by 31 and summed, so [a, b] hashes to 31·h(a) + 31·h(b),
     * with null counting as 0.
     */
    final override fun hashCode() = (0 until size)
        .map { elements[it]?.hashCode() ?: 0 }
        .fold(initial = 0) { hash: Int, dataHash: Int -> hash + dataHash * 31 }

    final override fun toString() = buildString {
        append("[")
        for ((index, item) in elements.take(size).withIndex()) {
            if (index != 0) append(", ")
            // A self-reference prints as "(this)", which stops endless recursion through toString.
            if (item === this@ObjectArray) {
                append("(this)")
            } else {
                append(item)
            }
        }
        append("]")
    }
}
