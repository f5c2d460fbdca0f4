package unnamed

/**
 * A list over a backing array that callers read by index (compose's MutableVector form, whose array is not public):
 * HandlerList's pointer handlers and RequestRegistry's pending requests. [elements] is [content] under the name
 * RequestRegistry reads; slots from [size] on are null.
 */
class ChildList<T>(content: Array<T?>) {
    var content: Array<T?> = content
        private set

    val elements: Array<T?> get() = content

    var size: Int = content.indexOfFirst { it == null }.let { if (it < 0) content.size else it }
        private set

    fun isEmpty(): Boolean = size == 0

    /** Removes the item at [index], moving the later ones down by one. */
    fun removeAt(index: Int): T {
        @Suppress("UNCHECKED_CAST")
        val item = content[index] as T
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        size--
        content[size] = null
        return item
    }

    /** Removes the first item equal to [element]; false when there is none. */
    fun remove(element: T): Boolean {
        for (index in 0 until size) {
            if (content[index] == element) {
                removeAt(index)
                return true
            }
        }
        return false
    }

    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }
}
