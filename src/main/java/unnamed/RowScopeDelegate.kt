/*
 * A RowScope that forwards weight and align to the row scope of a ModifierDelegate built from the
 * overflow state. Its count is the number of items shown by that delegate's source.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class RowScopeDelegate(
    overflowState: FlowLayoutOverflowState
) : RowScope, CountSource {
    val delegate =
        ModifierDelegate(overflowState)

    override fun Modifier.weight(
        weight: Float,
        fill: Boolean
    ): Modifier {
        return with(delegate.rowScope) { this@weight.weight(weight, fill) }
    }

    override fun Modifier.align(alignment: Alignment.Vertical): Modifier =
        with(delegate.rowScope) { this@align.align(alignment) }

    override fun count(): Int {
        return delegate.source.getNoOfItemsShown()
    }
}
