package unnamed

import androidx.compose.foundation.layout.ColumnScope

/**
 * The scope of a column's content (weight, align): the receiver of the bottom sheets' content.
 */
typealias ModifierTransform = ColumnScope
