package unnamed

import androidx.compose.foundation.ScrollState

/** A bottom sheet's scroll state (BottomSheetScope(position) starts it at that offset), as [AlignState]. */
typealias BottomSheetScope = ScrollState
