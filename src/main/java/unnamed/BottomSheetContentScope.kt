package unnamed

import androidx.compose.foundation.layout.ColumnScope

/** A bottom sheet's content is laid out in a column. */
typealias BottomSheetContentScope = ColumnScope
