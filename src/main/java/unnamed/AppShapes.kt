package unnamed

import androidx.compose.material3.ShapeDefaults
import androidx.compose.ui.graphics.Shape

/** The app's fixed shapes outside the theme. */
object AppShapes {
    /** The clip (and ripple) shape of a clickable row: Material's small shape, rounded 8dp corners. */
    val rowShape: Shape = ShapeDefaults.Small
}
