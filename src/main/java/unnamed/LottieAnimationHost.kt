/*
 * Renders a Lottie composition on a Canvas. The layout is sized from the composition's bounds, and
 * the progress lambda and every drawing option are passed to LottieFrameDrawer as the draw
 * callback. The drawable and matrix are remembered once and reused on each recomposition, while
 * the image-asset holder is recreated whenever the composition changes. Until a composition with a
 * non-zero duration arrives, only an empty box with the caller's modifier is laid out.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import android.graphics.Matrix
import android.graphics.Typeface
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import com.airbnb.lottie.AsyncUpdates
import unnamed.LottieComposition
import unnamed.LottieDrawable
import unnamed.RenderMode
import com.airbnb.lottie.compose.LottieAnimationSizeElement
import com.airbnb.lottie.compose.LottieDynamicProperties

@JvmOverloads
@Composable
fun LottieAnimation(
    composition: LottieComposition?,
    progress: () -> Float,
    modifier: Modifier = Modifier,
    outlineMasksAndMattes: Boolean = false,
    applyOpacityToLayers: Boolean = false,
    applyShadowToLayers: Boolean = true,
    enableMergePaths: Boolean = false,
    renderMode: RenderMode = RenderMode.AUTOMATIC,
    maintainOriginalImageBounds: Boolean = false,
    dynamicProperties: LottieDynamicProperties? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    clipToCompositionBounds: Boolean = true,
    clipTextToBoundingBox: Boolean = false,
    fontMap: Map<String, Typeface>? = null,
    asyncUpdates: AsyncUpdates = AsyncUpdates.AUTOMATIC,
    safeMode: Boolean = false,
) {
  // This has no remember key, so the same drawable instance survives recompositions and
  // composition changes.
  val drawable = remember { LottieDrawable() }
  val matrix = remember { Matrix() }
  // It is keyed on the composition, so a new composition starts with a fresh holder set to null
  // and does not see the asset from the previous composition.
  val imageAsset = remember(composition) { mutableStateOf<ImageAsset?>(null) }

  // Nothing to draw yet: keep the layout slot with an empty box.
  if (composition == null || composition.duration == 0f) {
    Box(modifier = modifier)
    return
  }
  val bounds = composition.bounds
  val context = LocalContext.current

  // The size element receives the bounds' width and height. Progress goes in as a lambda, which
  // lets the draw callback read it each time it runs.
  Canvas(
      modifier = modifier
          .then(LottieAnimationSizeElement(
              width = bounds.width(),
              height = bounds.height(),
          )),
      onDraw = LottieFrameDrawer(
          bounds,
          contentScale,
          alignment,
          matrix,
          drawable,
          enableMergePaths,
          safeMode,
          renderMode,
          asyncUpdates,
          composition,
          fontMap,
          dynamicProperties,
          outlineMasksAndMattes,
          applyOpacityToLayers,
          applyShadowToLayers,
          maintainOriginalImageBounds,
          clipToCompositionBounds,
          clipTextToBoundingBox,
          context,
          progress,
          imageAsset
      )
  )
}
