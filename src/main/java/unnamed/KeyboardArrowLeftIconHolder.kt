package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The KeyboardArrowLeft icon once built (IconComposables builds it on first use and keeps it here). */
object KeyboardArrowLeftIconHolder {
    var icon: ImageVector? = null
}
