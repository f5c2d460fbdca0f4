/*
 * Shows swipe tile popups and draws a cached shadow bitmap. swipeDismissBox derives which way a
 * tile points from text direction, a flip flag and the side, then hands a HeaderContentLambda to
 * swipeTile, which shows it through PopupHost. createShadowPainter keeps its bitmap, canvas and
 * draw scope in DebugUtils fields, grows the bitmap only when it is too small, and swaps the
 * scope's draw parameters only while drawing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.SuspendPointerInputElement

internal object TileComposables {

    @Composable
    fun swipeTile(
        timeSource: TimestampProvider,
        alignment: Alignment,
        content: @Composable () -> Unit
    ) {
        // Keyed on alignment and timeSource, so one FrameTimeOffset survives recomposition and a
        // new one is built only when either input changes.
        val popupAlignment = remember(alignment, timeSource) {
            FrameTimeOffset(alignment, timeSource)
        }

        PopupHost.ShowPopup(
            popupAlignment = popupAlignment,
            inputConfig = InputConfig(
                allowClicksOutside = false,
                miniumTouchTargetEnabled = true,
                intestectClicksFromUnderlyingContent = true,
                alignmentMode = AlignmentMode.Inherit,
                updateOnDirectionChange = true,
                disableTouchOnDebug = false
            ),
            content = content
        )
    }

    @Composable
    fun swipeDismissBox(
        timeSource: TimestampProvider,
        isStart: Boolean,
        direction: ResolvedTextDirection,
        flipped: Boolean,
        size: Long = 9205357640488583168L,
        element: SuspendPointerInputElement
    ) {
        // Example: Ltr unflipped or Rtl flipped gives true; Ltr flipped or Rtl unflipped gives
        // false, so flipping mirrors the text direction.
        val matchesDirection = (direction == ResolvedTextDirection.Ltr && !flipped) || (direction == ResolvedTextDirection.Rtl && flipped)
        // For the start side the direction match is used as is, otherwise it is inverted.
        val pointsLeft = if (isStart) matchesDirection else !matchesDirection
        // In an Ltr, unflipped layout the start side gets pointsLeft true and positiveBias, while
        // the end side gets false and negativeBias.
        val alignment = if (pointsLeft) FocusBiasConstants.positiveBias else FocusBiasConstants.negativeBias
        val modifier = ClickableModifier2.createModifier(
            element,
            false,
            remember(isStart, timeSource, pointsLeft) {
                SelectionHandleSetter(
                    timeSource,
                    isStart,
                    pointsLeft
                )
            }
        );
        val motionTiming = LocalMotionTiming.current
        swipeTile(
            timeSource,
            alignment,
            HeaderContentLambda(motionTiming, size, pointsLeft, modifier, timeSource)
        )
    }

    @Composable
    fun tileActionButton(
        modifier: Modifier,
        onClick: () -> Unit,
        enabled: Boolean
    ) {
        Box(
            modifier = modifier
                .size(
                    width = SelectionHandleDefaults.SelectionHandleWidth,
                    height = SelectionHandleDefaults.SelectionHandleHeight
                ).composed(
                    factory = DrawModifierLambda(
                        enabled,
                        onClick
                    )
                )
        )
    }

    fun createShadowPainter(density: DensityScope, radius: Float
    ): ItemSource {
        // Side length is twice the rounded-up radius: radius 10.2 gives ceil 11, so 22.
        val intValue = kotlin.math.ceil(radius).toInt() * 2
        // Cache holder, canvas and draw scope live in DebugUtils fields and are written back when
        // created, so later calls reuse them.
        var shadowCache = DebugUtils.handler
        var shadowCanvas = DebugUtils.tracker
        var shadowScope = DebugUtils.logger

        // The cached bitmap is reused unless it is missing or too small for the requested size.
        if (shadowCache == null || shadowCanvas == null ||
            intValue > shadowCache.bitmap.width || intValue > shadowCache.bitmap.height) {
            // A new square bitmap replaces the cache, and a new canvas is made for it since the
            // old canvas targets the old bitmap.
            shadowCache = createBitmap(
                intValue,
                intValue,
                1
            )
            val bitmap = shadowCache

            DebugUtils.handler = bitmap
            shadowCanvas = CanvasFactory.createCanvas(bitmap)
            DebugUtils.tracker = shadowCanvas
        }
        if (shadowScope == null) {
            shadowScope = CanvasDrawScope()
            DebugUtils.logger = shadowScope
        }

        val layoutDirection = density.densityProvider.layoutDirection

        // Uses the cached bitmap's real size, which can exceed intValue when an earlier call asked
        // for a larger radius.
        val bitmap = shadowCache.bitmap
        val size = packOffset(bitmap.width.toFloat(), bitmap.height.toFloat())

        // Saved so the shared scope can draw into the shadow canvas now and get back its earlier
        // values afterwards.
        val params = shadowScope.drawParams
        val savedDensity = params.density
        val savedLayoutDirection = params.layoutDirection
        val savedCanvas = params.canvas
        val savedSize = params.size

        params.density = density
        params.layoutDirection = layoutDirection
        params.canvas = shadowCanvas
        params.size = size

        shadowCanvas.reset()

        DrawHelper.drawShadowBase(
            shadowScope,
            Color2.Black,
            0,
            shadowScope.drawContext.size,
            0.0f,
            null
            ,
            58
        )

        DrawHelper.drawShadowBase(
            shadowScope,
            colorFromArgb(4278190080L),
            0,
            packOffset(radius,
                radius
            ),
            0.0f,
            null,

            120
        )

        // Centered at (radius, radius): radius 10 gives a 20 by 20 bitmap that the circle touches
        // on all four sides.
        DrawHelper.drawCircle(
            shadowScope,
            colorFromArgb(4278190080L),
            radius,
            packPoint(radius, radius),
            null,
            120
        )

        shadowCanvas.flush()

        // Undoes the swap above; without it the shared scope would keep drawing onto the shadow
        // canvas.
        params.density = savedDensity
        params.layoutDirection = savedLayoutDirection
        params.canvas = savedCanvas
        params.size = savedSize

        // Returns the shared cache holder, so a later call redraws into the same bitmap.
        return shadowCache;
    }


}
