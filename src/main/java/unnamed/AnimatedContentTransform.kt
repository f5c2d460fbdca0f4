/*
 * Builds an enter/exit transition for content keyed by an Int state: a larger target enters with
 * SharedSlideOffset and exits with ForwardExitOffset, otherwise it enters with BackwardEnterOffset
 * and exits with SharedSlideOffset, each slide joined with a fade.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope as Reducer
import androidx.compose.animation.ContentTransform as ScreenStateHolder

class AnimatedContentTransform :
    Function1<Reducer<Int>, ScreenStateHolder> {
        override fun invoke(
            b1: Reducer<Int>
        ): ScreenStateHolder {
            // Strictly greater only: 1 to 3 takes this branch, while 2 to 2 falls to the else
            // branch.
            return if (b1.targetState > b1.initialState) {
                ScreenStateHolder(
                    AnimationDefaults.slideIn(
                        offset = SharedSlideOffset()
                    ).plus(AnimationDefaults.fadeIn()),
                    AnimationDefaults.slideOut(
                        offset = ForwardExitOffset()
                    ).plus(AnimationDefaults.fadeOut())
                )
            } else {
                ScreenStateHolder(
                    AnimationDefaults.slideIn(
                        offset = BackwardEnterOffset()
                    ).plus(AnimationDefaults.fadeIn()),
                    AnimationDefaults.slideOut(
                        offset = SharedSlideOffset()
                    ).plus(AnimationDefaults.fadeOut())
                )
            }
        }
    }
