/*
 * Measures lazy list items by index, and caches each index's placeables so later calls reuse them.
 */
package unnamed

internal class CraftsmenLayoutMeasureScope(
    val layoutScope: ComposableLambdaCache,
    val density: SlotProvider
) : LayoutMeasurer2, MeasureScope by density {

    val lazyItemProvider = layoutScope.slotTableSupplier() as LazyItemProvider
    val measuredItemCache = HashMap<Int, List<PositionedLayoutNode>>()

    override fun measure(index: Int, constraints: Long): List<PositionedLayoutNode> {
        // The cache key is the index alone, so a second call with other constraints returns the
        // list measured under the first call's constraints.
        return measuredItemCache.getOrPut(index) {
            val key = lazyItemProvider.keyAt(index)
            val contentType = lazyItemProvider.contentTypeAt(index)
            val itemContent = layoutScope.composableFor(index, key, contentType)
            val measurables = density.provideItems(key, itemContent)
            List(measurables.size) { getIndex ->
                measurables[getIndex].B(constraints)
            }
        }
    }
}
