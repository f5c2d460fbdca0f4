package unnamed

import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Shape

/**
 * The shape of the small square icon card (the profile tile row, ComposeScreens' icon): the
 * theme's small shape, the slot the compiled twin (ProfileOverviewContent) reads.
 */
val Shapes.iconShape: Shape get() = small
