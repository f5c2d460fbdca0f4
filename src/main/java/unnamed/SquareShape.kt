package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The square-cornered shape a background is drawn in (TileScreens' logo background): Compose's RectangleShape. */
val SquareShape: Shape = RectangleShape
