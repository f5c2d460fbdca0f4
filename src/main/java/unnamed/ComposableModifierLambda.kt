/*
 * Composable modifier extension that draws through a cached AnimatedColorModifier built from the
 * current selection handle color, rebuilt only when that color changes.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache

val ComposableModifierLambda: @Composable Modifier.() -> Modifier = {
    val selectionHandleColor = DefaultColors.defaultColorsLazy.current.selectionHandleColor
    val drawer = remember(selectionHandleColor) { AnimatedColorModifier(selectionHandleColor) }
    then(Modifier.drawWithCache(drawer))
}
