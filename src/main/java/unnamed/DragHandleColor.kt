package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The colour of a bottom sheet's drag handle: material3's own (BottomSheetDefaults.DragHandle's onSurfaceVariant). */
val ColorScheme.dragHandle: Color get() = onSurfaceVariant
