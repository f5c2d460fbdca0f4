/*
 * Applies a list diff to a ReorderableList in two phases. First it emits a merged list in which
 * new items carry their computed states and removed items are marked REMOVED, or ALL_REMOVED when
 * the list was cleared. Then it waits debounceMillis and emits the plain new list as IDLE items.
 * All of this runs under the store's mutex, so overlapping updates are applied one after another.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn

internal class ListSyncCoroutine(
    private val store: ReorderableList<Any>
) {

    suspend operator fun invoke(
        update: ReorderableList.ItemsUpdate<Any>
    ) {
        val inserted = update.insertedPositions
        val removed = update.removedPositions
        val moved = update.movedPositions
        val changed = update.changedPositions

        val base = update.previousList
        val next = update.currentList

        // An update with nothing inserted, removed, moved or changed returns before taking the
        // lock and emits nothing.
        if (
            inserted.isEmpty() &&
            removed.isEmpty() &&
            moved.isEmpty() &&
            changed.isEmpty()
        ) return

        store.mutex.withLock {

            // When nothing is shown yet, the new list goes straight to animateItems and no removal
            // markers are built.
            if (store.items.value.isEmpty()) {
                store.animateItems(next)
                return
            }

            val merged = mutableListOf<AnimatedItem<Any>>()
            // Clearing every item of a three-item list gives an empty next list with three removed
            // positions, so each removed item is marked ALL_REMOVED.
            val isClearAll = next.isEmpty() && removed.isNotEmpty()

            merged += store.computeStates(
                newList = next,
                inserted = inserted,
                moved = moved
            )

            removed.forEach { pos ->

                val state =
                    if (isClearAll)
                        AnimatedState.ALL_REMOVED
                    else
                        AnimatedState.REMOVED

                // The clamped position is used as the insert index; the removed position looks up the previous item
                val index = pos.coerceIn(0, merged.lastIndex.coerceAtLeast(0))
                // Nothing is added when the old list has no item at the removed position. For
                // example, with 3 merged items a removal at 7 looks up index 7 and inserts at index 2.
                merged.add(
                    index,
                    AnimatedItem(
                        value = base.getOrNull(pos) ?: return@forEach,
                        state = state
                    )
                )
            }

            // Moved items get temporary removal entries only when the list is not being cleared.
            if (!isClearAll) {
                store.addTemporaryRemovals(moved, base, merged)
            }

            // Where a key appears more than once in the merged list, only its first occurrence is
            // emitted.
            store.items.emit(
                merged.distinctBy { it.value.key }
            )

            // The pause keeps the marked list on screen before the IDLE list replaces it and
            // becomes displayedItems.
            delay(store.debounceMillis.toLong())

            store.items.emit(
                next.map { AnimatedItem(it, AnimatedState.IDLE) }
            )

            store.displayedItems = next
        }
    }
}
