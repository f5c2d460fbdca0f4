/*
 * Supplies the content for a banner card. Card stacks the state's headline above its
 * call-to-action text. Two nested holders each keep one composable lambda, which the outer object
 * re-exposes as loadingLambda and cardLambda. The loading lambda shows ContentSection, and the
 * card lambda draws a tinted drawable centered in a full-size box.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter

object CardComposables {
    val loadingLambda = LoadingImageContent.instance
    val cardLambda = CardContent.instance

    /** The banner card (CardUpdater composes it): the state's headline over its call-to-action text. */
    @JvmStatic
    @Composable
    fun Card(state: BannerState) {
        Column {
            Text(text = state.headline)
            Text(text = state.ctaText)
        }
    }

    object LoadingImageContent {
        /**
         * The loading-state argument is ignored, so every loading state shows the same section.
         */
        val instance: @Composable (PainterState.(AsyncImagePainter.State.Loading) -> Unit) = { _ ->
            ContentSection()
        }
    }

    object CardContent {
        val instance: @Composable (ModifierTransform.() -> Unit) =
            @Composable {
                // Filling the whole box and centering lets the padded image sit in the middle of
                // any slot size.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    val paddedModifier = Modifier.padding(6.dp)
                    val px = resDrawable(2131230956)
                    // The tint comes from the current local theme, so the image recolors when the
                    // theme changes.
                    val k = ColorSchemeReaders.tintColor(ColorKeys.localTheme.current)
                    // The same mode value and tint go to both this wrapper and the filter it
                    // wraps.
                    val ly = ComposeBlendModeFilter(k, 5, createColorFilter(5, k))
                    ImageComposable(
                        image = px,
                        contentDescription = null,
                        modifier = paddedModifier,
                        sizeScale = FloatSizeScales.HeightScale,
                        colorFilter = ly
                    )
                }
            }
    }
}
