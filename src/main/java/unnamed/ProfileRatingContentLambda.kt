/*
 * Composable pass-through that hands all seventeen arguments to Lottie's LottieAnimation and adds
 * no state or logic of its own.
 */
package unnamed

import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieDynamicProperties

@Composable
fun ProfileRatingContentLambda(
    composition: LottieComposition,
    progress: () -> Float,
    modifier: Modifier,
    enabled: Boolean,
    clipped: Boolean,
    speed: Boolean,
    reverseOnRepeat: Boolean,
    renderMode: RenderMode,
    applyOpacityToLayers: Boolean,
    alignment: LottieDynamicProperties,
    composite: Alignment,
    contentScale: ContentScale,
    clipToBounds: Boolean,
    applyElevationOverlay: Boolean,
    fontMap: Map<String, Typeface>,
    updates: AsyncUpdates,
    isPlaying: Boolean
) {
    // The arguments are passed by position, not by name, so their order here decides which
    // LottieAnimation parameter each one fills. Reordering them changes what Lottie receives.
    LottieAnimation(
        composition, progress, modifier, enabled, clipped, speed, reverseOnRepeat, renderMode,
        applyOpacityToLayers, alignment, composite, contentScale, clipToBounds, applyElevationOverlay,
        fontMap, updates, isPlaying
    )
}
