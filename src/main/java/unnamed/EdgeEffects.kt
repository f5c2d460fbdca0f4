/*
 * Gives callers one EdgeEffect API across versions. On API 31+ the platform stretch effect is
 * used, and it reports and consumes pull distance. Older versions get an OverscrollEdgeEffect
 * whose distance always reads 0 and whose release waits until accumulated pulls pass dpScale.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.widget.EdgeEffect
import kotlin.math.abs

object EdgeEffects {
    fun create(context: Context): EdgeEffect {
        return if (Build.VERSION.SDK_INT >= 31) {
            EdgeEffectApi31.instance.create(context, null)
        } else {
            OverscrollEdgeEffect(context)
        }
    }

    fun getDistance(edgeEffect: EdgeEffect): Float {
        return if (Build.VERSION.SDK_INT >= 31) {
            EdgeEffectApi31.instance.getDistance(edgeEffect)
        } else {
            // Because of this, isStretched is false for any effect below API 31.
            0f
        }
    }

    /** An effect that exists and has not finished its animation. */
    fun isAnimating(edgeEffect: EdgeEffect?): Boolean = edgeEffect != null && !edgeEffect.isFinished

    /** An effect that exists and is pulled away from its rest position ([getDistance] not zero). */
    fun isStretched(edgeEffect: EdgeEffect?): Boolean = edgeEffect != null && getDistance(edgeEffect) != 0f

    fun absorb(edgeEffect: EdgeEffect, velocity: Int) {
        if (Build.VERSION.SDK_INT >= 31) {
            edgeEffect.onAbsorb(velocity)
        } else if (edgeEffect.isFinished) {
            edgeEffect.onAbsorb(velocity)
        }
    }

    fun pull(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
        if (Build.VERSION.SDK_INT >= 31) {
            // API 31 returns the distance the stretch actually consumed; older versions report the
            // whole delta as consumed.
            return EdgeEffectApi31.instance.onPullDistance(edgeEffect, deltaDistance, displacement)
        }
        edgeEffect.onPull(deltaDistance, displacement)
        return deltaDistance
    }

    fun release(edgeEffect: EdgeEffect, deltaDistance: Float) {
        // Pulls accumulate in pullDistance and onRelease fires only once its magnitude exceeds
        // dpScale; e.g. with dpScale 2, deltas of 1 then 1.5 release on the second call (2.5 > 2).
        if (edgeEffect is OverscrollEdgeEffect) {
            edgeEffect.pullDistance += deltaDistance
            if (abs(edgeEffect.pullDistance) > edgeEffect.dpScale) {
                edgeEffect.onRelease()
            }
        } else {
            edgeEffect.onRelease()
        }
    }
}
