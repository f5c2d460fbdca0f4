package unnamed

import androidx.compose.foundation.layout.ColumnScope

/** A card's content scope (Material 3 cards lay their content out in a column), as [CardScope]. */
typealias CardContentScope = ColumnScope
