/*
 * Min, default and max spacing all equal 4.dp, and the icon size is 48.dp.
 */
package unnamed

import androidx.compose.ui.unit.dp

internal object SpacingValues {
    val minSpacing = 4.dp
    val defaultSpacing = minSpacing
    val maxSpacing = defaultSpacing
    val iconSize = 48.dp
}
