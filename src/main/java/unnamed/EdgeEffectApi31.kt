package unnamed

import android.content.Context
import android.util.AttributeSet
import android.widget.EdgeEffect
import androidx.annotation.RequiresApi

/**
 * The edge effect calls that exist from API 31 on: a stretch effect created with attributes, its
 * pull distance, and pulls that report how much they consumed.
 */
@RequiresApi(31)
class EdgeEffectApi31 private constructor() {
    fun create(context: Context, attrs: AttributeSet?): EdgeEffect = EdgeEffect(context, attrs)

    fun getDistance(edgeEffect: EdgeEffect): Float = edgeEffect.distance

    fun onPullDistance(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
        edgeEffect.onPullDistance(deltaDistance, displacement)

    companion object {
        @JvmField
        val instance = EdgeEffectApi31()
    }
}
