package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * A lazy layout's pinned items: read as a list, while each item adds itself to [delegate] when it
 * is first pinned and removes itself when its last pin is released.
 */
class ReadOnlyList<T : ReadOnlyList.Entry>(
    val delegate: MutableList<T> = SnapshotStateList(),
) : List<T> by delegate {

    /** A pinned item: its key and its current index in the layout. */
    interface Entry {
        val key: Any?
        val index: Int
    }
}
