/*
 * Turns a multi-pointer gesture into zoom and pan of a bitmap, writing the results into shared
 * ProgressState holders that other code reads. On each event the scale is multiplied by the ratio
 * of two pointer spreads and capped at targetScale, and the pan follows the centroid shift only
 * while the move stays inside the scaled image. The bitmap's aspect ratio, set against the
 * containerSize to contentSize ratio, decides which size bounds each axis. Falling to scale 1 or
 * below resets every holder and reports false, and once all pointers are up the resting offsets
 * are clamped once.
 */
package unnamed

import android.graphics.Bitmap

class ImageZoomAnimation(
    private val scale: ProgressState,
    private val onZoomChanged: (Boolean) -> Unit,
    private val targetScale: Float,
    private val offsetX: ProgressState,
    private val offsetY: ProgressState,
    private val bitmap: Bitmap,
    private val containerSize: PageIndexer,
    private val contentSize: PageIndexer,
    private val pivotX: ProgressState,
    private val pivotY: ProgressState,
    private val zoomState: ProgressState
) {
    /**
     * Handles one gesture inside awaitEachGestureScope, using the pointer-awaiting calls that the
     * GestureHost receiver supplies.
     */
    suspend fun GestureHost.invokeSuspend() {
        awaitEachGestureScope {
            awaitFirstPress()
            var currentVector = awaitEvent(DispatcherMain.Main)

            do {
                // The ratio of the two spreads is the pinch factor: spreads of 120 and 100 give
                // 1.2, which turns a scale of 1.5 into 1.8.
                val avgAbsX = averageDistance(currentVector, true)
                val avgAbsY = averageDistance(currentVector, false)
                // A zero spread on either side leaves the scale unchanged
                val ratio = if (avgAbsX == 0.0f || avgAbsY == 0.0f) 1.0f else avgAbsX / avgAbsY
                val oldScale = scale.progress
                scale.setProgress(oldScale * ratio)

                if (scale.progress > 1.0f) {
                    onZoomChanged(true)
                    // Caps the scale at targetScale after onZoomChanged(true) has already fired
                    // for this event.
                    if (scale.progress > targetScale) {
                        scale.setProgress(targetScale)
                    }
                    val currentScale = scale.progress
                    // The pan step is the difference of the two sumOffsets centroids, or zero when
                    // the first one is the unspecified offset.
                    val currentCentroid = sumOffsets(currentVector, true)
                    // 9205357640488583168L is the packed value of an unspecified offset
                    val effectiveOffset = if (Offset2.areEqual(
                            currentCentroid.packedValue,
                            9205357640488583168L
                        )
                    ) 0L else Offset2.minus(currentCentroid, sumOffsets(currentVector, false))
                    // Offsets divided by the zoom beyond 1, used to bound the axis that is not
                    // limited by overflow.
                    val normDx = offsetX.progress / (currentScale - 1)
                    val normDy = offsetY.progress / (currentScale - 1)
                    val imageAspect = bitmap.width.toFloat() / bitmap.height
                    val containerAspect = containerSize.page.toFloat() / contentSize.page

                    if (imageAspect < containerAspect) {
                        val scaledHeight = contentSize.page * imageAspect * currentScale
                        // X moves only while the scaled height overflows containerSize:
                        // contentSize 800, aspect 0.5 and scale 3 give 1200 against 1000, a bound
                        // of 100, so an offsetX of 60 plus a step of 50 is refused.
                        if (scaledHeight >= containerSize.page &&
                            kotlin.math.abs(offsetX.progress + Offset2.x(effectiveOffset)) <
                            scaledHeight / 2 - containerSize.page / 2
                        ) {
                            val newX = offsetX.progress + Offset2.x(effectiveOffset)
                            offsetX.setProgress(newX)
                        }
                        // The Y move only requires the normalized offset plus the step to stay
                        // under half of contentSize.
                        if (kotlin.math.abs(normDy + Offset2.y(effectiveOffset)) <
                            contentSize.page / 2
                        ) {
                            val newY = offsetY.progress + Offset2.y(effectiveOffset)
                            offsetY.setProgress(newY)
                        }
                    } else {
                        // Same scheme with the axes swapped: Y is bounded by the scaled width's
                        // overflow past contentSize, and X by half of containerSize.
                        val scaledWidth = containerSize.page / imageAspect * currentScale
                        if (scaledWidth >= contentSize.page &&
                            kotlin.math.abs(offsetY.progress + Offset2.y(effectiveOffset)) <
                            scaledWidth / 2 - contentSize.page / 2
                        ) {
                            val newY = offsetY.progress + Offset2.y(effectiveOffset)
                            offsetY.setProgress(newY)
                        }
                        if (kotlin.math.abs(normDx + Offset2.x(effectiveOffset)) <
                            containerSize.page / 2
                        ) {
                            val newX = offsetX.progress + Offset2.x(effectiveOffset)
                            offsetX.setProgress(newX)
                        }
                    }
                } else {
                    // At scale 1 or below every holder returns to its resting value, so pinching
                    // in past the original size snaps back instead of shrinking.
                    scale.setProgress(1.0f)
                    pivotX.setProgress(1.0f)
                    offsetX.setProgress(0.0f)
                    pivotY.setProgress(0.0f)
                    offsetY.setProgress(0.0f)
                    zoomState.setProgress(0.0f)
                    onZoomChanged(false)
                }

                // Keep tracking while any pointer is still down
                if (currentVector.changes.any { it.isDown }) {
                    currentVector = awaitEvent(DispatcherMain.Main)
                    continue
                }

                // Clamp the resting offsets to the bounds of the scaled content
                val finalOffsetX = offsetX.progress
                val finalOffsetY = offsetY.progress
                val finalImageAspect = bitmap.width.toFloat() / bitmap.height
                val finalContainerAspect = containerSize.page.toFloat() / contentSize.page

                // After release each resting offset is limited to half the overflow of the scaled
                // content; the limited value is written to zoomState or pivotY, while offsetX and
                // offsetY keep theirs.
                if (finalImageAspect < finalContainerAspect) {
                    // With contentSize 1000 and scale 2, maxX is 500, so a resting offsetY of -700
                    // writes -500 to zoomState.
                    val maxX = (contentSize.page * scale.progress - contentSize.page) / 2f
                    if (kotlin.math.abs(finalOffsetY) > maxX) {
                        zoomState.setProgress(if (finalOffsetY < 0.0f) -maxX else maxX)
                    }
                    val scaledHeight = contentSize.page * finalImageAspect * scale.progress
                    // Content that does not cover containerSize on this axis gets a zero offset.
                    if (scaledHeight < containerSize.page) {
                        pivotY.setProgress(0.0f)
                    } else {
                        val maxY = (scaledHeight - containerSize.page) / 2f
                        if (kotlin.math.abs(finalOffsetX) > maxY) {
                            pivotY.setProgress(if (finalOffsetX < 0.0f) -maxY else maxY)
                        }
                    }
                } else {
                    val maxY = (containerSize.page * scale.progress - containerSize.page) / 2f
                    if (kotlin.math.abs(finalOffsetX) > maxY) {
                        pivotY.setProgress(if (finalOffsetX < 0.0f) -maxY else maxY)
                    }
                    val scaledWidth = containerSize.page / finalImageAspect * scale.progress
                    if (scaledWidth < contentSize.page) {
                        zoomState.setProgress(0.0f)
                    } else {
                        val maxXFinal = (scaledWidth - contentSize.page) / 2f
                        if (kotlin.math.abs(finalOffsetY) > maxXFinal) {
                            zoomState.setProgress(if (finalOffsetY < 0.0f) -maxXFinal else maxXFinal)
                        }
                    }
                }
                // Leaves the loop after the single post-release clamp.
                break
            } while (true)
        }
    }
}
