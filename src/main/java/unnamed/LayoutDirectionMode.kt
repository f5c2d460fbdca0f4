package unnamed

import androidx.compose.ui.unit.LayoutDirection

/** LayoutDirection under the name the shapes use. */
typealias LayoutDirectionMode = LayoutDirection
