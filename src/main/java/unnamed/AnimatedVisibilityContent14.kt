/*
 * Draws ListWithBanner with the stored list and banner states when the animated-visibility block
 * invokes it; the scope and changed arguments are not used.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

internal class AnimatedVisibilityContent14(private val content: InboxBannerState, private val state: JobsListState) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
  
  public override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
  	ListWithBanner(state, content, composer, 0)
  }
}
