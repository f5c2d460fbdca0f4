package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.Modifier

/** Scrolls this content horizontally with [state] ([SizeModifiers.horizontalBiasModifier] as an extension). */
fun Modifier.horizontalBiasModifier(state: ScrollState): Modifier = SizeModifiers.horizontalBiasModifier(this, state)
