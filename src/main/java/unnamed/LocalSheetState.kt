package unnamed

import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Density

/**
 * The bottom sheet state in scope (SduiLayout hands it to ModifiedContainer, which drives the
 * sheet's drag gestures with it). Nothing provides another, so the SDUI sheets get an expanded one,
 * as the fragment-hosted sheets show.
 */
val LocalSheetState: ProvidableCompositionLocal<BottomSheetState> =
    staticCompositionLocalOf { BottomSheetState(BottomSheetValue.Expanded, Density(1f)) }
