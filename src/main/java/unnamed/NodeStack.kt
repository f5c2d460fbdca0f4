/*
 * Walks the elements of pushed vectors as a stack, returning each vector's elements from its last
 * index down to index 0 and dropping the vector once its element 0 is returned.
 */
package unnamed

import java.util.Arrays

internal class NodeStack<T> {
    private var nodes = arrayOfNulls<MutableNodeVector<T>>(16)
    // Index of the next element to pop from the vector at the same position.
    private var indices = IntArray(nodes.size)
    private var size = 0
    fun isNotEmpty(): Boolean = size > 0 && indices[size - 1] >= 0

    @Suppress("UNCHECKED_CAST")
    fun pop(): T {
        if (size <= 0) {
            throw IllegalStateException("Cannot call pop() on an empty stack. Guard with a call to isNotEmpty()")
        }
        val last = size - 1
        val index = indices[last]
        val vector = nodes[last]!!
        // Example: a three-element vector yields indices 2, 1, 0, and returning index 0 removes
        // the vector.
        if (index > 0) {
            indices[last] = index - 1
        } else if (index == 0) {
            nodes[last] = null
            size -= 1
        }
        return vector.elements[index] as T
    }

    fun push(vector: MutableNodeVector<T>) {
        if (vector.isEmpty()) return
        val s = size
        // Both arrays double together, for example from 16 to 32 slots, so they always share one
        // length.
        if (s >= indices.size) {
            indices = indices.copyOf(indices.size * 2)
            nodes = nodes.copyOf(nodes.size * 2)
        }
        indices[s] = vector.size - 1
        nodes[s] = vector
        size = s + 1
    }
}
