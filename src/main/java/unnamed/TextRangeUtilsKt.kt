package unnamed

import unnamed.Selection as Selection2

// Orders the anchor's id against the given id, or falls back to combining both affinities.
fun getDateRelation(
    first: Affinity,
    second: Affinity,
    resolver: ItemIndexResolver,
    id: Long,
    anchor: Selection2.AnchorInfo?,
): Affinity {
    return if (anchor != null) {
        // The sizing comparator decides the order; zero means the anchor is on this id.
        val comparison = resolver.sizing.compare(anchor.selectableId, id)
        when {
            comparison < 0 -> Affinity.BEFORE
            comparison > 0 -> Affinity.AFTER
            else -> Affinity.ON
        }
    } else {
        resolveAffinity(first, second)
    }
}

/**
 * Converts the relative position to an offset.
 */
fun offsetForPosition(position: Offset, layoutInfo: TextLayoutInfo): Int {
    return when {
        // Points above the text map to its start, points below the last line to its end.
        position.y <= 0f -> 0
        position.y >= layoutInfo.lineLayout.lastLineBottom -> layoutInfo.text.annotatedString.text.length
        else -> {
            layoutInfo.lineLayout.offsetFor(position)
        }
    }
}
