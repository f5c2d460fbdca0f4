package unnamed

import androidx.compose.ui.layout.MeasureScope

/** Compose's measure scope under its lost name. */
typealias B22 = MeasureScope
