/*
 * Draws the content in a Box whose modifier adds a border built from an alpha-adjusted color. The
 * modifier also adds non-merging container semantics and an empty pointer input handler.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.semantics

class TextStyleContentLambda(
    val modifier: Modifier,
    val density: AnimationSpecFactory,
    val baseDensity: Long,
    val displayDensity: Float,
    val elapsedSeconds: ColorSpec,
    val tier: Float,
    val content: ComposableLambda,
) {
    @Composable
    operator fun invoke() {
        val bg = ContentColors.applyAlpha(baseDensity, displayDensity, androidx.compose.runtime.currentComposer)
        val currentLocalDensity = LocalDensity.current
        // tier is scaled by the current density, so 2 with a density of 3 gives a 6 px width.
        val elapsedSecondsPx = tier * currentLocalDensity.density

        // With Unit as the key, the empty pointer input block is not restarted on recomposition.
        val surfaceModifier = ContentColors.withBorder(modifier, density, bg, elapsedSeconds, elapsedSecondsPx)
            .semantics(mergeDescendants = false, properties = ContainerSemantics)
            .pointerInput(Unit) {}

        // Draws the background and the content.
        Box(
            modifier = surfaceModifier,
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = true,
        ) { content.invoke(androidx.compose.runtime.currentComposer, 0) } // Compose's lowered call of the content lambda
    }
}
