/*
 * Provides fixed composable content lambdas for AnimatedVisibility slots: two draw shimmer
 * placeholders and two draw a thin full-width animated spacer, and each pair has identical bodies.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object AnimatedVisibilityContent21 {
    val placeholderContentA:  @Composable AnimatedVisibilityScope.() -> Unit = {
        showShimmerPlaceholders()
    }

    val placeholderContentB:  @Composable AnimatedVisibilityScope.() -> Unit = {
        showShimmerPlaceholders()
    }

    /**
     * The spacer is 2 dp tall and stretches across the parent's full width.
     */
    val paddedSpacerContent:  @Composable AnimatedVisibilityScope.() -> Unit = {
        FadeAnimations.animatedSpacer(
            modifier = Modifier.height(2.dp).fillMaxWidth()
        )
    }

    val paddedSpacerContentAlt:  @Composable AnimatedVisibilityScope.() -> Unit = {
        FadeAnimations.animatedSpacer(
            modifier = Modifier.height(2.dp).fillMaxWidth()
        )
    }
}
