package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The DateRange icon once built (IconComposables builds it on first use and keeps it here). */
object DateRangeIconHolder {
    var icon: ImageVector? = null
}
