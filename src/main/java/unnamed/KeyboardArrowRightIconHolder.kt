package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The KeyboardArrowRight icon once built (IconComposables builds it on first use and keeps it here). */
object KeyboardArrowRightIconHolder {
    var icon: ImageVector? = null
}
