package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager

/**
 * The focus manager of the current composition as the search and price fields use it (beside the
 * keyboard of [LocalActionCallbacks]): they clear the focus when a search runs, is cancelled or a
 * unit is picked.
 */
val LocalBottomSheetState: ProvidableCompositionLocal<FocusManager> = LocalFocusManager
