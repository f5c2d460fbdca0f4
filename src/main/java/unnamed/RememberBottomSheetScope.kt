package unnamed

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable

/** A remembered [BottomSheetScope] at offset 0 (InboxChipsKt's chip rows scroll with it, horizontalBiasModifier). */
@Composable
fun rememberBottomSheetScope(): BottomSheetScope = rememberScrollState(0)
