package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Animates from 0 to [targetValue] and scrolls by the distance covered since the
 * previous frame, accumulating the consumed distance in [previousValue].
 */
class AnimateFloatLoop(
	private val targetValue: Float,
	private val animationSpec: AnimationSpec<Float>,
	private val previousValue: Ref.FloatRef
) : suspend (ScrollScope) -> Unit {
	/** The launcher's form, with the (unused) completion of the compiled suspend lambda. */
	constructor(
		targetValue: Float,
		animationSpec: AnimationSpec<Float>,
		previousValue: Ref.FloatRef,
		@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
	) : this(targetValue, animationSpec, previousValue)

	override suspend fun invoke(scope: ScrollScope) {
		animate(0f, targetValue, animationSpec = animationSpec) { value, _ ->
			val previous = previousValue.element
			// scrollBy returns the distance actually consumed, so previousValue tracks consumed
			// distance. For example, if the value is 30, previous is 20 and 4 of 10 is consumed,
			// previous becomes 24, and a value of 40 next asks for 16.
			previousValue.element = scope.scrollBy(value - previous) + previous
		}
	} //end invoke
} //end class AnimateFloatLoop
