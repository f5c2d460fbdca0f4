@file:JvmName("TextSearch")

package unnamed

/**
 * Find the next available text. This might be the text at [startPosition] or a text after it.
 *
 * @param startPosition a position to start with
 * @return the text or `null` if no text available
 */
internal fun ListBinderAdapter.findFirstTextAt(startPosition: Int): String? {
    // Out-of-range starts, including any start on an empty adapter, are logged and return null. In
    // range, it scans forward to the end and skips non-String data.
    return if (startPosition in 0 until itemCount) {
        (startPosition until itemCount).asSequence()
                .map { getItem(it).data as? String }
                .firstOrNull { it != null }
    } else {
        Log2.logger().logInfo(
                "Cursor for position $startPosition is out of bounds! Adapter has $itemCount items"
        )
        null
    }
}

/**
 * Find the previous available text. This might be the text at [startPosition] or a text before it.
 *
 * @param startPosition a position to start with
 * @return the text or `null` if no text available
 */
internal fun ListBinderAdapter.findLastTextAt(startPosition: Int): String? {
    // Scans backward down to position 0 inclusive, skipping items whose data is not a String.
    return if (startPosition in 0 until itemCount) {
        (startPosition downTo 0).asSequence()
                .map { getItem(it).data as? String }
                .firstOrNull { it != null }
    } else {
        Log2.logger().logInfo(
                "Cursor for position $startPosition is out of bounds! Adapter has $itemCount items"
        )
        null
    }
}

// The adapter's item at a position (ListAdapter.getItem is protected) and the model it binds, under the names the search reads.
private fun ListBinderAdapter.getItem(position: Int): ListModel2<*> = itemAt(position)
private val ListModel2<*>.data: Any? get() = model

/** The searches above under the file-class name PageEdgeScrollListener calls them by. */
internal object TextSearchKt {
    fun findFirstTextAt(adapter: ListBinderAdapter, startPosition: Int): String? = adapter.findFirstTextAt(startPosition)

    fun findLastTextAt(adapter: ListBinderAdapter, startPosition: Int): String? = adapter.findLastTextAt(startPosition)
}
