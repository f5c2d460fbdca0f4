package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The remembered [AlignState] that the vertical bias modifier reads (see [SizeModifiers.rememberAlignState]). */
@Composable
fun rememberBias(): AlignState = SizeModifiers.rememberAlignState(currentComposer)
