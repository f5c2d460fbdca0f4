/*
 * Returns half of the owner's current lastOffset value on each call.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ProgressHeightLambda(val owner: SliderTrackState) : Lambda<Float>(0), Function0<Float> {
    override fun invoke() = owner.lastOffset.value * 0.5f
}
