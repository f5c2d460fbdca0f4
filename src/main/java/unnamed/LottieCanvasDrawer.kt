/*
 * Draws a Lottie animation into a Compose draw scope. Each call configures a shared LottieDrawable
 * and its animator, then draws the composition layer straight onto the native canvas. First it
 * builds a matrix that fits and aligns the composition's bounds within the scope. Then it syncs
 * flags, fonts, dynamic properties and clipping onto the drawable, tearing down and reloading
 * everything when the composition instance changes. Finally it sets progress and draws. When async
 * updates are ENABLED, the drawable's semaphore guards the draw, and another progress task is
 * queued if the layer drew a stale value.
 */
package unnamed

import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.compose.LottieDynamicProperties
import com.airbnb.lottie.RenderMode
import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.Typeface
import android.widget.ImageView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntSize
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class LottieAnimationNode(
    private val bounds: Rect,
    private val contentScale: ContentScale,
    private val alignment: Alignment,
    private val matrix: Matrix,
    private val drawable: LottieDrawable,
    private val enableMergePaths: Boolean,
    private val safeMode: Boolean,
    private val renderMode: RenderMode,
    private val asyncUpdates: AsyncUpdates,
    private val composition: LottieComposition,
    private val fontMap: Map<String, Typeface>,
    private val dynamicProperties: LottieDynamicProperties?,
    private val outlineMasksAndMattes: Boolean,
    private val applyOpacityToLayers: Boolean,
    private val applyShadowToLayers: Boolean,
    private val maintainOriginalImageBounds: Boolean,
    private val clipToCompositionBounds: Boolean,
    private val clipTextToBoundingBox: Boolean,
    private val context: Context,
    private val progressProvider: () -> Float,
    private val dynamicPropertiesState: MutableState<LottieDynamicProperties?>,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val canvas = drawScope.drawContext.canvas
        val compositionSize = Size(bounds.width().toFloat(), bounds.height().toFloat())
        val intSize = IntSize(drawScope.size.width.roundToInt(), drawScope.size.height.roundToInt())
        // For example, bounds of 100x50 in a 200x200 scope with ContentScale.Fit give scale 2 and
        // scaledSize 200x100, and Center alignment gives an offset of (0, 50).
        val scale = contentScale.computeScaleFactor(compositionSize, drawScope.size)
        val scaledSize =
            IntSize((scale.scaleX * compositionSize.width).toInt(), (scale.scaleY * compositionSize.height).toInt())
        val offset = alignment.align(scaledSize, intSize, drawScope.layoutDirection)
        // With pre-operations the scale applies first and the translation second, so (x, y) maps
        // to (x*scaleX + offset.x, y*scaleY + offset.y).
        matrix.reset()
        matrix.preTranslate(offset.x.toFloat(), offset.y.toFloat())
        matrix.preScale(scale.scaleX, scale.scaleY)
        val mode = LottieFeatureFlag.MergePathsApi19
        val enabledFlags = drawable.featureFlags.enabledFlags
        // add and remove return whether the set changed, so a rebuild happens only when the
        // merge-paths setting actually flips and a composition is already loaded.
        val changed = if (enableMergePaths) enabledFlags.add(mode) else enabledFlags.remove(mode)
        if (drawable.composition != null && changed) {
            drawable.rebuild()
        }
        drawable.safeMode = safeMode
        drawable.renderMode = renderMode
        drawable.computeRenderMode()
        drawable.asyncUpdates = asyncUpdates
        val animator = drawable.animator
        // This is a reference comparison, so only a different composition instance goes through
        // the reload below.
        if (drawable.composition !== composition) {
            drawable.isRecomposing = true
            if (animator.running) {
                animator.cancel()
                if (!drawable.isVisible) {
                    drawable.onVisibleAction = LottieDrawable.OnVisibleAction.NONE
                }
            }
            // Drop everything tied to the previous composition
            drawable.composition = null
            drawable.compositionLayer = null
            drawable.imageAssetManager = null
            // This is -Float.MAX_VALUE, a value that no real progress equals.
            drawable.lastDrawnProgress = -3.4028235E38f
            animator.composition = null
            // Opens the frame range to roughly the Int range, so the max/min clamp below yields
            // the composition's own frames.
            animator.minFrame = -2.1474836E9f
            animator.maxFrame = 2.1474836E9f
            drawable.invalidateSelf()
            drawable.composition = composition
            drawable.rebuild()
            val animatorHadNoComposition = animator.composition == null
            animator.composition = composition
            // With the wide range set above, this picks composition.startFrame and endFrame, for
            // example 0 and 120. The other branch truncates both to whole frames.
            if (animatorHadNoComposition) {
                animator.setMinAndMaxFrames(
                    max(animator.minFrame, composition.startFrame),
                    min(animator.maxFrame, composition.endFrame),
                )
            } else {
                animator.setMinAndMaxFrames(
                    composition.startFrame.toInt().toFloat(),
                    composition.endFrame.toInt().toFloat(),
                )
            }
            // Keeps the previous frame, zeroes the animator, then restores the frame as a whole
            // number (42.7 becomes 42) before the drawable takes its progress from the animator's
            // fraction.
            val frame = animator.currentFrame
            animator.currentFrame = 0f
            animator.frameTime = 0f
            animator.setFrame(frame.toInt())
            animator.notifyUpdate()
            drawable.setProgress(animator.animatedFraction)
            // Run the tasks that were waiting for a composition
            val tasks = drawable.lazyCompositionTasks
            // Iterates a copy, so tasks that touch lazyCompositionTasks while running don't
            // disturb the loop. remove only empties the copy, so the original list is cleared
            // afterwards. Null entries are skipped.
            val iterator = ArrayList(tasks).iterator()
            while (iterator.hasNext()) {
                val task = iterator.next()
                task?.run()
                iterator.remove()
            }
            tasks.clear()
            drawable.computeRenderMode()
            val callback = drawable.callback
            // ImageView ignores being given the drawable it already holds, so null is set first to
            // make it accept the drawable as new.
            if (callback is ImageView) {
                callback.setImageDrawable(null)
                callback.setImageDrawable(drawable)
            }
        }
        // Compared by reference, so a new map with equal entries still replaces the fonts and
        // invalidates.
        if (fontMap !== drawable.fontMap) {
            drawable.fontMap = fontMap
            drawable.invalidateSelf()
        }
        // dynamicPropertiesState records the set currently added to the drawable. The old set is
        // removed before the new one is added, so the two never stack.
        if (dynamicProperties !== dynamicPropertiesState.value) {
            dynamicPropertiesState.value?.removeFrom(drawable)
            dynamicProperties?.addTo(drawable)
            dynamicPropertiesState.value = dynamicProperties
        }
        // The possibly null composition layer is updated only when the value changes.
        if (drawable.outlineMasksAndMattes != outlineMasksAndMattes) {
            drawable.outlineMasksAndMattes = outlineMasksAndMattes
            drawable.compositionLayer?.setOutlineMasksAndMattes(outlineMasksAndMattes)
        }
        drawable.applyOpacityToLayers = applyOpacityToLayers
        drawable.applyShadowToLayers = applyShadowToLayers
        drawable.maintainOriginalImageBounds = maintainOriginalImageBounds
        if (clipToCompositionBounds != drawable.clipToCompositionBounds) {
            drawable.clipToCompositionBounds = clipToCompositionBounds
            drawable.compositionLayer?.clipToCompositionBounds = clipToCompositionBounds
            drawable.invalidateSelf()
        }
        if (clipTextToBoundingBox != drawable.clipTextToBoundingBox) {
            drawable.clipTextToBoundingBox = clipTextToBoundingBox
            drawable.invalidateSelf()
        }
        // When animations are disabled for the context and a marker exists, progress is pinned to
        // the marker's start frame instead of the provider's value.
        val marker = drawable.markerForAnimationsDisabled
        if (!drawable.animationsEnabled(context) && marker != null) {
            drawable.setProgress(marker.startFrame)
        } else {
            drawable.setProgress(progressProvider())
        }
        // Bounds stay at the composition's own size, and all scaling to the scope happens through
        // the matrix.
        drawable.setBounds(0, 0, bounds.width(), bounds.height())
        val nativeCanvas = canvas.nativeCanvas
        val layer = drawable.compositionLayer
        // Returns before the semaphore is touched, so this path needs no release.
        if (layer == null || drawable.composition == null) {
            return
        }
        // A null setting counts as AUTOMATIC, so only an explicit ENABLED turns on the semaphore
        // and re-queue logic.
        val asyncUpdatesEnabled = (drawable.asyncUpdates ?: AsyncUpdates.AUTOMATIC) == AsyncUpdates.ENABLED
        val executor = LottieDrawable.progressExecutor
        val semaphore = drawable.semaphore
        val taskToExecute = drawable.task
        try {
            if (asyncUpdatesEnabled) {
                // Released once on each path: in one of the two catch blocks or after the try.
                semaphore.acquire()
                if (drawable.shouldSetProgressBeforeDrawing()) {
                    drawable.setProgress(animator.animatedValueAbsolute)
                }
            }
            // Safe mode runs the same two drawing paths but swallows any Throwable they raise.
            if (!drawable.safeMode) {
                // With drawUsingLayer, the matrix is concatenated onto the canvas and the drawable
                // draws the layer. Otherwise the layer draws itself with the matrix and the
                // drawable's alpha.
                if (drawable.drawUsingLayer) {
                    nativeCanvas.save()
                    nativeCanvas.concat(matrix)
                    drawable.drawLayer(nativeCanvas, layer)
                    nativeCanvas.restore()
                } else {
                    layer.draw(nativeCanvas, matrix, drawable.alpha, null)
                }
            } else {
                try {
                    if (drawable.drawUsingLayer) {
                        nativeCanvas.save()
                        nativeCanvas.concat(matrix)
                        drawable.drawLayer(nativeCanvas, layer)
                        nativeCanvas.restore()
                    } else {
                        layer.draw(nativeCanvas, matrix, drawable.alpha, null)
                    }
                } catch (th: Throwable) {
                    // Safe mode: drawing errors are ignored
                }
            }
            // Reached only when drawing did not throw out of the try, so isRecomposing stays true
            // after an interrupted or failed draw.
            drawable.isRecomposing = false
        } catch (e: InterruptedException) {
            // An interrupted draw releases the semaphore, re-queues the progress task if the
            // layer's progress is stale, and returns without rethrowing. Any other Throwable is
            // handled the same way but rethrown.
            if (asyncUpdatesEnabled) {
                semaphore.release()
                if (layer.progressKey != animator.animatedValueAbsolute) {
                    executor.execute(taskToExecute)
                }
            }
            return
        } catch (th2: Throwable) {
            if (asyncUpdatesEnabled) {
                semaphore.release()
                if (layer.progressKey != animator.animatedValueAbsolute) {
                    executor.execute(taskToExecute)
                }
            }
            throw th2
        }
        if (!asyncUpdatesEnabled) {
            return
        }
        semaphore.release()
        // A matching progressKey means the layer drew the animator's current value.
        if (layer.progressKey == animator.animatedValueAbsolute) {
            return
        }
        // The layer drew a stale progress value, so schedule another update
        executor.execute(taskToExecute)
    }
}
