/*
 * Wraps ListWithBanner as an animated-content lambda that ignores the visibility scope and
 * incoming flags, and passes the held state, options, composer and 0.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

internal class AnimatedContentBody(
    private val options: InboxBannerState,
    private val state: JobsListState,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(p1: AnimatedVisibilityScope, p2: Composer, p3: Int) {
        ListWithBanner(
            state,
            options,
            p2,
            0,
        )
    }
}
