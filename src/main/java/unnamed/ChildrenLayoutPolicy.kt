/*
 * Table measure policy whose only addition is building each row as a RowLayout that shares this
 * policy's IntArrayPair.
 */
package unnamed

internal class ChildrenLayoutPolicy(
    val intArrayPair: IntArrayPair,
    itemCount: Int,
    spacing: Int,
    lazyItemMeasurePolicy: LazyItemMeasurePolicy,
    spanProvider: SpanProvider
) : TableMeasureBase(intArrayPair, itemCount, spacing, lazyItemMeasurePolicy, spanProvider) {

    /**
     * Every row gets the same intArrayPair this policy was built with, plus the row's own index,
     * placeables, spans and spacing.
     */
    override fun createRow(index: Int, placeables: Array<LazyListPlaceableItem>, itemProviders: List<ItemSpan>, spacing: Int): RowLayout {
        return RowLayout(index, placeables, intArrayPair, itemProviders, spacing)
    }
}
