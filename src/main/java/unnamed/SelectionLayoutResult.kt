package unnamed

/**
 * The layout of a single selection that createSelection (TextSelectionKt) returns: which handle
 * moves, the start and end slots, the selection with its handle anchors (null when there is none)
 * and the raw handle offsets in [info].
 */
class SelectionLayoutResult(
    val isStartHandle: Boolean,
    val startSlot: Int,
    val endSlot: Int,
    val selection: Selection?,
    val info: SelectionInfo
)
