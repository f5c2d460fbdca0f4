package unnamed

import androidx.compose.ui.graphics.Shape

/** Compose's RectangleShape, for the files of this package that name it without an import. */
val RectangleShape: Shape = androidx.compose.ui.graphics.RectangleShape
