package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale

/** The largest pinch zoom of a gallery image. */
private const val MAX_ZOOM = 3f

/**
 * A gallery image that zooms by pinching (1 to [MAX_ZOOM]) and pans while zoomed, as
 * [ImageZoomAnimation] does: it reports true while zoomed and false once back at scale 1, so the
 * gallery's pager swipes only while the image is not zoomed. Events are consumed only while zoomed.
 * The resting offsets are clamped to the scaled image's bounds when the last pointer goes up.
 */
@Composable
fun ZoomableImage(
    modifier: Modifier,
    bitmap: Bitmap,
    initialOffsetX: Float = 0f,
    initialOffsetY: Float = 0f,
    onZoomChanged: (Boolean) -> Unit,
) {
    val scale = remember(bitmap) { mutableFloatStateOf(1f) }
    val offsetX = remember(bitmap) { mutableFloatStateOf(initialOffsetX) }
    val offsetY = remember(bitmap) { mutableFloatStateOf(initialOffsetY) }
    Image(
        bitmap = bitmap.asImageBitmap(),
        contentDescription = null,
        modifier = modifier
            .pointerInput(bitmap) {
                awaitEachGesture {
                    awaitFirstDown(requireUnconsumed = false)
                    do {
                        val event = awaitPointerEvent()
                        val newScale = (scale.floatValue * event.calculateZoom()).coerceAtMost(MAX_ZOOM)
                        if (newScale > 1f) {
                            scale.floatValue = newScale
                            val pan = event.calculatePan()
                            offsetX.floatValue += pan.x
                            offsetY.floatValue += pan.y
                            onZoomChanged(true)
                            event.changes.forEach { it.consume() }
                        } else {
                            scale.floatValue = 1f
                            offsetX.floatValue = 0f
                            offsetY.floatValue = 0f
                            onZoomChanged(false)
                        }
                    } while (event.changes.any { it.pressed })
                    val maxX = size.width * (scale.floatValue - 1f) / 2f
                    val maxY = size.height * (scale.floatValue - 1f) / 2f
                    offsetX.floatValue = offsetX.floatValue.coerceIn(-maxX, maxX)
                    offsetY.floatValue = offsetY.floatValue.coerceIn(-maxY, maxY)
                }
            }
            .graphicsLayer {
                scaleX = scale.floatValue
                scaleY = scale.floatValue
                translationX = offsetX.floatValue
                translationY = offsetY.floatValue
            },
        contentScale = ContentScale.Fit,
    )
}
