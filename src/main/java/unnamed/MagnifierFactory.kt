/*
 * Builds platform magnifiers for a view and wraps them so that callers can later change their zoom
 * and position. When the text-default flag is set, it uses the view's default magnifier and
 * ignores every other argument. Otherwise it converts size, corner radius and elevation to pixels
 * and sets each one only when it is specified. It sets the initial zoom only when that is not NaN,
 * and it always sets clipping. The wrapper's update sets the zoom unless it is NaN, then shows the
 * magnifier at the source center, adding the magnifier center only when that center is specified.
 */
package unnamed

import android.view.View
import android.widget.Magnifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import unnamed.MagnifierPlatform.MagnifierImpl
import kotlin.math.roundToInt

internal object MagnifierFactory : ItemAnimationHook {

    override fun isSupported(): Boolean = true

    override fun createMagnifier(
        view: View,
        useTextDefault: Boolean,
        size: Long,
        cornerRadius: Float,
        elevation: Float,
        clippingEnabled: Boolean,
        density: DensityConversions,
        initialZoom: Float
    ): MagnifierInstance {
        return if (useTextDefault) {
            MagnifierWrapper(
                Magnifier(view)
            )
        } else {
            val pxSize = density.toPxSize(size)
            val pxCornerRadius = density.toPx(cornerRadius)
            val pxElevation = density.toPx(elevation)
            Magnifier.Builder(view).apply {
                // When the pixel size equals this sentinel, setSize is skipped, so the builder
                // keeps its own default size.
                if (pxSize != 9205357640488583168L) {
                    setSize(PackedSize.getWidth(pxSize).roundToInt(), PackedSize.getHeight(pxSize).roundToInt())
                }
                if (!pxCornerRadius.isNaN()) {
                    setCornerRadius(pxCornerRadius)
                }
                if (!pxElevation.isNaN()) {
                    setElevation(pxElevation)
                }
                if (!initialZoom.isNaN()) {
                    setInitialZoom(initialZoom)
                }
                setClippingEnabled(clippingEnabled)
            }.let {
                MagnifierWrapper(it.build())
            }
        }
    }

    /** Wraps the platform magnifier implementation */
    class MagnifierWrapper(magnifier: Magnifier) : MagnifierImpl(magnifier) {

        override fun update(zoom: Float, sourceCenter: Long, magnifierCenter: Long) {
            if (!zoom.isNaN()) {
                magnifier.zoom = zoom
            }
            // When the magnifier center is unspecified, the two-argument show leaves the
            // magnifier's placement to the platform.
            if (magnifierCenter.isSpecified) {
                magnifier.show(sourceCenter.x, sourceCenter.y, magnifierCenter.x, magnifierCenter.y)
            } else {
                magnifier.show(sourceCenter.x, sourceCenter.y)
            }
        }

        /** The packed offset's coordinates, and whether it is specified, read through Compose's Offset. */
        private val Long.x: Float get() = offsetX(this)
        private val Long.y: Float get() = offsetY(this)
        private val Long.isSpecified: Boolean get() = Offset.Companion(this).isSpecified
    }
}
