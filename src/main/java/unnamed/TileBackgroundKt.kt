package unnamed

import androidx.compose.ui.Modifier

/**
 * Applies [CardScope.applyModifier] to [modifier] with its flag set to true.
 *
 * @param modifier The modifier to extend
 * @param cornerShape Value passed on to [CardScope.applyModifier]
 */
fun CardScope.tileBackgroundModifier(modifier: Modifier, cornerShape: Float): Modifier =
    applyModifier(modifier, cornerShape, true)
