package unnamed

import androidx.compose.runtime.Composable

/** The events sheets' scroll scope, remembered as the mover and craftsmen sheets remember theirs. */
@Composable
fun rememberScope(): BottomSheetScope = rememberBottomSheetScope()
