package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/** The scope of a row's content (Compose's RowScope). */
typealias NavigationRowScope = RowScope

/** RowScope's member `Modifier.weight(weight, fill)` in the compiled form `scope.weight(modifier, weight, fill)`. */
fun RowScope.weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(this) { modifier.weight(weight, fill) }

/** ColumnScope's member `Modifier.weight(weight, fill)` in the compiled form `scope.weight(modifier, weight, fill)`. */
fun ColumnScope.weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(this) { modifier.weight(weight, fill) }
