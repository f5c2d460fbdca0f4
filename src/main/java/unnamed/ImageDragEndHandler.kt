package unnamed

/**
 * The image grid's drag end (SwipeCardContent, DragDropGridState's onDragEnd): given the index the drag
 * started at and the one it ended at. The items were already moved while dragging (onImageDragMove), so a
 * drop at another place submits the new order; a drop where it started changes nothing.
 */
class ImageDragEndHandler(private val cardState: ImageUploadState) : (DragPosition, DragPosition) -> Unit {
    override fun invoke(from: DragPosition, to: DragPosition) {
        if (from.index != to.index) {
            cardState.onSubmitImageOrder()
        }
    }
}
