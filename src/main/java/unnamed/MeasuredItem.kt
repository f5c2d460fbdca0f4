package unnamed

/** An item that a lazy layout's MeasuredItemFactory has measured (its createItem result). */
interface MeasuredItem {
    /** The item's largest placeable size on the main axis (RowLayout folds a row's maximum). */
    val maxSize: Int

    /** Places the item at the offsets, in the size, on its lane (RowLayout.placeChildren). */
    fun placeItem(crossAxisOffset: Int, mainAxisOffset: Int, width: Int, height: Int, lane: Int, laneSpan: Int)
}
