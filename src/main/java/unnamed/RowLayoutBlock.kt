/*
 * Builds the item at a given index for a horizontal row by forwarding the stored measure settings
 * to ItemFactory2.createItem.
 */
package unnamed

class RowLayoutBlock(
    val measureScope: LayoutMeasurer2,
    val itemSize: Long,
    val items: Items,
    val itemSpacing: Long,
    val alignment: ItemAlignment.VerticalArrangement,
    val reverse: Boolean,
    val maxLines: Int
) : Function1<Int, Any> {
    /**
     * Cross-axis alignment is fixed to vertical centre, and the layout direction is read from
     * measureScope on each call rather than at construction.
     */
    override fun invoke(index: Int): Any {
        val item: Any =
            ItemFactory2.createItem(
                measureScope,
                index,
                this.itemSize,
                this.items,
                this.itemSpacing,
                AxisOrientation.Horizontal,
                ItemAlignment.Companion.verticalCenter,
                this.alignment,
                measureScope.layoutDirection,
                this.reverse,
                this.maxLines
            )
        return item
    }
}
