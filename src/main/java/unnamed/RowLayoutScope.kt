package unnamed

import androidx.compose.foundation.layout.RowScope

/** Compose's RowScope: the receiver of a Row's (or a button's) content. */
typealias RowLayoutScope = RowScope
