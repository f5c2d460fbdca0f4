package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable

/**
 * The info bottom sheet's remembered scroll state (BottomSheetContentLambda: the sheet drags only
 * while it is at 0): Compose's rememberScrollState(0).
 */
@Composable
fun makeModifier(): ScrollState = rememberScrollState(0)
