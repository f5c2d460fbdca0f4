package unnamed

import androidx.compose.foundation.ScrollState

/**
 * The events sheets' scroll offset under the name they test it by: 0 while the content sits at its
 * top, when the sheet may be dragged (as the mover sheet drags while `bottomSheetScope.value == 0`).
 */
val ScrollState.maxHeight: Int get() = value
