/*
 * Modifier node that sets the cross-axis alignment of row/column child data from its provider, and
 * creates that data when none is present.
 */
package unnamed

class ProvidedValueNode : androidx.compose.ui.Modifier.Node(), ValueTransform {
    var provider: HorizontalAlignment? = null

    override fun transform(density: DensityScope, value: Any?): Any {
        // Any value that isn't RowColumnData is replaced by fresh data built with 0.
        val leafValue = value as? RowColumnData ?: RowColumnData(0)
        leafValue.crossAxisAlignment = CrossAlignment.FromAlignment(provider)
        return leafValue
    }
}
