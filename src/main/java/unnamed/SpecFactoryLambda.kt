/*
 * Builds the transform for an animated content switch: the entering content combines a fade given
 * 0.0 and a scale given 0.92, each a 220 ms tween delayed 90 ms, while the leaving content uses a
 * 90 ms fade with no delay.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope as Reducer
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ContentTransform as ScreenStateHolder
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween

internal object SpecFactoryLambda : Function1<Reducer<*>, ScreenStateHolder> {

  /**
   * The scope argument is unused. The 90 ms enter delay equals the exit duration, so entering
   * starts when exiting ends and finishes at 90 + 220 = 310 ms.
   */
  override fun invoke(spec: Reducer<*>): ScreenStateHolder {
    return ScreenStateHolder(
      config = AnimationDefaults.enterFade(
        timedSpec(
          220,
          90,
        ),
        0.0f,
      ).combine(
        AnimationDefaults.enterScale(
          timedSpec(
            220,
            90,
          ),
          0.92f,
        ),
      ),
      exit = AnimationDefaults.exitFade(
        timedSpec(
          90,
        ),
      ),
    )
  }
}

/** The transform of an enter [config] and its [exit] (AnimatedContent's ContentTransform). */
private fun ScreenStateHolder(config: EnterTransition, exit: ExitTransition): ContentTransform = ContentTransform(config, exit)

/** A tween of [durationMillis] that starts after [delayMillis]. */
private fun timedSpec(durationMillis: Int, delayMillis: Int = 0): FiniteAnimationSpec<Float> = tween(durationMillis, delayMillis)

/**
 * EnterTransition's plus operator merges the two, so fade and scale run together.
 */
private fun EnterTransition.combine(other: EnterTransition): EnterTransition = this + other
