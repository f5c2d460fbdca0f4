/*
 * Builds a Modifier through the given ModifierFactory and passes three animation specs in order:
 * size, offset, then foreground dissolve. The size and dissolve specs default to
 * medium-low-stiffness springs and may be overridden or passed as null, while the offset spec is
 * always a medium-low spring with IntOffset's visibility threshold.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

object AnimatedModifierFactory {

    internal fun createAnimatedModifier(
        factory: ModifierFactory,
        sizeAnimationSpec: FiniteAnimationSpec<IntSize>? = AnimationSpecs.spring(
            stiffness = Spring.StiffnessMediumLow,
        ),
        foregroundDissolveSpec: FiniteAnimationSpec<Float>? = AnimationSpecs.spring(
            stiffness = Spring.StiffnessMediumLow,
        ),
    ): androidx.compose.ui.Modifier = factory.createModifier(
        sizeAnimationSpec,
        AnimationSpecs.spring(
            stiffness = Spring.StiffnessMediumLow,
            visibilityThreshold = IntOffset.VisibilityThreshold
        ),
        foregroundDissolveSpec,
    )
}
