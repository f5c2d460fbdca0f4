/*
 * Immutable data: background, icon tint and label colours, an optional icon id, label text and
 * actionUrl.
 */
package unnamed

import androidx.compose.ui.graphics.Color as UiColor

data class SwipeableStateHolder(
    val backgroundColor: UiColor,
    val icon: Int?,
    val iconTint: UiColor,
    val iconLabel: String,
    val iconLabelColor: UiColor,
    val actionUrl: String
)
