package unnamed

/** An item's place in a drag-to-reorder move (the moved item and the one it moves to): its list index. */
data class DragPosition(val index: Int)

/** [DragPosition] under the name ImageGalleryViewModel's onMove takes. */
typealias Draggable = DragPosition
