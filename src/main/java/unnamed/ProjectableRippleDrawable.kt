package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable

/**
 * RippleDrawable that reports itself as projected while its dirty bounds are computed,
 * unless a mask is enabled.
 */
internal class ProjectableRippleDrawable(private val maskEnabled: Boolean) :
    RippleDrawable(ColorStateList.valueOf(Color.BLACK),
        null,
        if (maskEnabled) ColorDrawable(Color.WHITE) else null,
    ) {

    private var projecting = false

    /**
     * projecting is true only while super computes the bounds, so they are measured as for a
     * projected ripple.
     */
    override fun getDirtyBounds(): Rect {
        if (!maskEnabled) {
            projecting = true
        }

        val bounds = super.getDirtyBounds()
        // Reset right away, so isProjected reports false at any other time.
        projecting = false

        return bounds
    }

    /**
     * Always false when the mask is enabled.
     */
    override fun isProjected(): Boolean = projecting

    /**
     * A helper that sets the radius of a [RippleDrawable].
     */
    object RippleRadiusSetter {
        fun setRippleRadius(rippleDrawable: RippleDrawable, radius: Int) {
            rippleDrawable.setRadius(radius)
        }
    }
}
