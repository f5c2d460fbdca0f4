package unnamed

/** An Int state starting at this value ([createCursorState]), as the cost item editor keeps an item's position. */
fun Int.createCursorState(): MutableIntValue = createCursorState(this)
