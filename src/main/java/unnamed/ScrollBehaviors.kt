/*
 * Supplies a snapping scroll behaviour chosen per device: leanback devices get a custom snap with
 * a 125 ms cubic-bezier animation, and others get the default SnapSpec.
 */
package unnamed

import android.content.pm.PackageManager
import androidx.compose.animation.core.AnimationSpec

import androidx.compose.ui.platform.LocalContext

object ScrollBehaviors {

    private val SCROLL_SPEC = ValueStateHolder { resolver ->
        if (!resolver.resolve(LocalContext).packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
            SnapSpec.snapSpec()
        } else {
            SPRING_FLING
        }
    }

    private val SPRING_FLING: SnapSpec = object : SnapSpec() {
        private val spring: AnimationSpec<Float> =
            AnimationSpecs.durationSpec(duration = 125, easing = CubicBezier(0.25f, 0.1f, 0.25f, 1.0f))

        override fun computeOffset(distanceBetweenItems: Float, offset: Float, size: Float): Float {
            val proj = kotlin.math.abs(offset + distanceBetweenItems - distanceBetweenItems)
            val step = 0.300f * size - 0.00f * proj
            // With size 100 and distance 0, an offset of 80 gives proj 80, which lies in (70,
            // 100], so the result is -20. An offset of 50 takes the fixed step instead and returns
            // -30.
            return distanceBetweenItems - if (proj <= size && size - step < proj) size - proj else step
        }

        override fun animationSpec(): AnimationSpec<Float> {
            return spring
        }
    }

    val behavior: ValueStateHolder
        get() = SCROLL_SPEC
}
