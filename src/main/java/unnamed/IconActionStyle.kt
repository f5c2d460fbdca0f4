package unnamed

import androidx.compose.ui.graphics.Color

/** How a tile's swipe action looks (background, icon and label with their colours) and the URL it opens. */
data class IconActionStyle(
    val backgroundColor: Color,
    val icon: Int?,
    val iconTint: Color,
    val iconLabel: String,
    val iconLabelColor: Color,
    val actionUrl: String?,
)
