/*
 * Runs DiffUtil between the list a ReorderableList displays now and a new list. It collects the
 * inserted, removed, changed and moved entries and sends them, with both lists, as one ItemsUpdate
 * to the list's request channel. The whole step holds the list's mutex, so runs of this coroutine
 * on one list are serialised.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.recyclerview.widget.DiffUtil

class ListDiffCoroutine(
    private val reorderable: ReorderableList<Any>,
    private val names: List<AnimatedLazyListItem<Any>>,
) : suspend (WorkScope) -> Unit {
    override suspend fun invoke(scope: WorkScope) {
        val mutex = reorderable.mutex
        // The unlock in finally releases the mutex even when diffing or sending fails or is
        // cancelled.
        mutex.lock(null)
        try {
            val inserted = mutableListOf<Any>()
            val removed = mutableListOf<Any>()
            val moved = mutableListOf<Any>()
            val changed = mutableListOf<Any>()

            val prevItems = reorderable.displayedItems
            val comparator = ReorderableList.ListComparator()
            comparator.oldItems = prevItems
            comparator.newItems = names
            val newDiffResult = DiffUtil.calculateDiff(comparator)
            newDiffResult.dispatchUpdatesTo(
                unnamed.ItemsDiffCallback(
                    inserted,
                    removed,
                    changed,
                    moved,
                ),
            )

            // send may suspend while the mutex is still held.
            reorderable.requests.send(
                ReorderableList.ItemsUpdate(
                    inserted,
                    removed,
                    changed,
                    moved,
                    reorderable.displayedItems,
                    names,
                ),
            )
        } finally {
            mutex.unlock(null)
        }
    }
}
