package unnamed

import androidx.compose.ui.Modifier

/** [SizeModifiers.verticalBiasModifier] on this modifier, with the given [AlignState]. */
fun Modifier.verticalBias(state: AlignState): Modifier = SizeModifiers.verticalBiasModifier(this, state)

/** The same modifier under the name (and parameter name) that the screens chain it by. */
fun Modifier.verticalBiasModifier(verticalBias: AlignState): Modifier = SizeModifiers.verticalBiasModifier(this, verticalBias)
