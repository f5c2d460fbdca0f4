package unnamed

import androidx.compose.ui.graphics.Color

/**
 * GradientDrawer from Compose packed colour values (ShapedContainer's Long colours), read as
 * `Color(x.toULong())` the way ModifierHelper.withBorder reads them.
 */
internal fun GradientDrawer(threshold: Float, primaryColor: Long, secondaryColor: Long): GradientDrawer =
    GradientDrawer(threshold, Color(primaryColor.toULong()), Color(secondaryColor.toULong()))
