/*
 * Finds boundaries next to a position with the BreakIterator held by a BoundaryState, and turns a
 * remote grid into rows. The boundary functions call finder.moveTo before checks so its state
 * follows the tested index, and return position instead of BreakIterator.DONE.
 */
package unnamed

import java.text.BreakIterator

fun nextBoundary(
    finder: BoundaryState,
    position: Int
): Int {
    finder.moveTo(position)
    val iterator = finder.breakIterator

    // When the boundary after position is trailing, walk forward from position itself until an
    // index is trailing and not in a word, or the iterator runs out.
    var result = if (finder.isTrailing(iterator.following(position))) {
        var index = position
        finder.moveTo(index)
        while (
            index != BreakIterator.DONE &&
            (finder.isInWord(index) || !finder.isTrailing(index))
        ) {
            finder.moveTo(index)
            index = iterator.following(index)
        }
        index
    } else {
        finder.moveTo(position)
        if (finder.isLeading(position)) {
            if (iterator.isBoundary(position) && !finder.isBreakable(position)) {
                position
            } else {
                iterator.following(position)
            }
        } else if (finder.isBreakable(position)) {
            iterator.following(position)
        } else {
            BreakIterator.DONE
        }
    }

    // DONE is -1, so falling back to position keeps the result a usable offset.
    if (result == BreakIterator.DONE) {
        result = position
    }

    return result
}

fun previousBoundary(
    finder: BoundaryState,
    position: Int
): Int {
    finder.moveTo(position)
    val iterator = finder.breakIterator

    // Mirror of the forward walk: steps back while the index is not in a word or is trailing.
    var result = if (finder.isInWord(iterator.preceding(position))) {
        var index = position
        finder.moveTo(index)
        while (
            index != BreakIterator.DONE &&
            (!finder.isInWord(index) || finder.isTrailing(index))
        ) {
            finder.moveTo(index)
            index = iterator.preceding(index)
        }
        index
    } else {
        finder.moveTo(position)
        if (finder.isBreakable(position)) {
            if (iterator.isBoundary(position) && !finder.isLeading(position)) {
                position
            } else {
                iterator.preceding(position)
            }
        } else if (finder.isLeading(position)) {
            iterator.preceding(position)
        } else {
            BreakIterator.DONE
        }
    }

    if (result == BreakIterator.DONE) {
        result = position
    }

    return result
}

// Groups the sorted items into rows of `columns` entries; any failure yields null.
fun GridRemote.toGrid(): Grid? = runCatching {
    val itemList = items
    if (!itemList.isNullOrEmpty()) {
        // With the default 3 columns, sorted items at indices 0 to 6 land in rows 0, 0, 0, 1, 1,
        // 1, 2; a columns value of 0 makes the division throw, giving null.
        val columns = columns ?: 3
        val rows = LinkedHashMap<Int, MutableList<GridItem>>()
        // sortedBy puts null positions first, so those items take the first slots of row 0
        // although they add nothing.
        itemList.filterNotNull()
            .sortedBy { it.position }
            .mapIndexed { index, item ->
                val row = index / columns
                val itemLabel = item.label
                val itemValue = item.value
                // Items without a position or with a blank label or value only reserve their row.
                val gridItem = if (item.position != null && !itemLabel.isNullOrBlank() && !itemValue.isNullOrBlank()) {
                    GridItem(itemLabel, itemValue, item.icon)
                } else {
                    null
                }
                if (rows[row] == null) {
                    rows[row] = ArrayList()
                }
                if (gridItem != null) {
                    rows[row]?.add(gridItem)
                }
            }
        // A null id makes requireNotNull throw, which runCatching turns into null.
        Grid(requireNotNull(id), subtitle, rows, title, details?.toGridDetails())
    } else {
        null
    }
}.getOrNull()
