/*
 * Animates a Float by building an animatable from 0f to the update value and passing it, with the
 * stored spec and config, to FloatAnimator.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D

class FloatTransition(val spec: Provider2<Float>) : ImageUpdater<Float, AnimationVector1D> {

	/**
	 * The target, current state and config go to animateFloat unchanged; only update becomes the
	 * animatable's end value.
	 */
	override suspend fun update(target: AnimationTarget, state: Float, update: Float, state0: AnimationConfig): AnimatedValueHolder = FloatAnimator.animateFloat(target, state, AnimationHelpers.createFloatAnimatable(0f, update, 28), spec, state0)

}
