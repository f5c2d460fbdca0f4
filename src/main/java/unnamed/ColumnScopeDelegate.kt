/*
 * Exposes a CardScope by delegation and adds a weight modifier computed inside the wrapped scope.
 */
package unnamed

import androidx.compose.ui.Modifier

class ColumnScopeDelegate(
    private val columnScope: CardScope
) : Marker2, CardScope by columnScope {

    fun Modifier.applyModifier(weight: Float, fill: Boolean): Modifier = with(columnScope) { weight(weight, fill) }
}
