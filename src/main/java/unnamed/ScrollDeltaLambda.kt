/*
 * Scrolls a semantics node vertically by a delta through its scroll-by-offset action and returns
 * the vertical amount consumed.
 */
package unnamed

suspend fun scrollDeltaLambda(state: ScrollNodeHolder, yValue: Float): Float {
    // The scroll-by-offset action must be present on the node
    val flingScrollFunction = SemanticsLookup.getOrNull(state.owner.data, ScrollActionKeys.scrollByOffset)
        ?: error("Required value was null.")

    val isDirectionFlipped = state.owner.data.get(ScrollPropertyKeys.scrollAxisRange).reverseScrolling

    // With reverse scrolling both directions are flipped: yValue 10 is sent as -10, and a consumed
    // -10 comes back as 10.
    val xyOffset = if (isDirectionFlipped) -yValue else yValue
    val deltaOffset = PackedOffset(OffsetPacking.pack(0.0f, xyOffset))

    val resultOffset = flingScrollFunction.invoke(deltaOffset)

    val consumedY = PackedOffset.yOf(resultOffset.packed)
    return if (isDirectionFlipped) -consumedY else consumedY
}
