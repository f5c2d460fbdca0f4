package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.Placeable

/**
 * A factory used to measure items and create the measured item info that will be used to layout
 * the item. [createItem] creates the item info from the measured placeables of the item.
 */
internal abstract class MeasuredItemFactory(
    constraints: Long,
    isVertical: Boolean,
    protected val itemProvider: LazyListItemSource,
    protected val measureScope: LayoutMeasurer2
) : MeasuredItemFactory2<MeasuredItem> {

    /**
     * The main axis is unbounded so items measure at their natural length, while the cross axis
     * keeps the incoming maximum. For example, a vertical list with maxWidth 1080 gives maxWidth
     * 1080 and maxHeight Int.MAX_VALUE.
     */
    protected val constraints = Constraints2.create(
        maxWidth = if (isVertical) Constraints.maxWidth(constraints) else Int.MAX_VALUE,
        maxHeight = if (!isVertical) Constraints.maxHeight(constraints) else Int.MAX_VALUE
    )

    protected abstract fun createItem(
        index: Int,
        key: Any,
        contentType: Any?,
        placeables: List<Placeable>,
        constraints: Long
    ): MeasuredItem

    /**
     * span and crossAxisOffset are ignored. Measuring uses the caller's constraints, not the
     * stored ones.
     */
    override fun create(
        index: Int,
        span: Int,
        crossAxisOffset: Int,
        constraints: Long
    ) = createItem(
        index = index,
        key = itemProvider.getKey(index),
        contentType = itemProvider.getContentType(index),
        placeables = measureScope.measure(index, constraints),
        constraints = constraints
    )

    companion object {
        /**
         * Creates an instance of [MeasuredItem] for a particular item.
         */
        fun createMeasuredItem(
            factory: LazyMeasuredItemFactory,
            index: Int
        ): MeasuredItem {
            // Unlike create, this path measures with the factory's stored axis constraints. The
            // key and content type are read before measuring.
            val key = factory.itemProvider.getKey(index)
            val contentType = factory.itemProvider.getContentType(index)
            val placeables = factory.measureScope.measure(index, factory.constraints)

            return factory.createItem(
                index = index,
                key = key,
                contentType = contentType,
                placeables = placeables,
                constraints = factory.constraints
            )
        }
    }
}
