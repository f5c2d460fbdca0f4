package unnamed

/** What a swipe's first frame showed (DragSwipeLambda): a drag, the pointer going up, or a cancellation. */
enum class DragResult {
    Drag,
    Up,
    Cancel,
}
