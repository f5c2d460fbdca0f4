/*
 * Shows a five-star RatingBar as animated content and passes each selection to onIndexChange; the
 * animation scope and changed flags are not used.
 */
package unnamed

import kotlin.Unit
import unnamed.CraftsmenColors.colorIvory
import unnamed.CraftsmenColors.colorSlate

class TabAnimationContent(
    val onIndexChange: (Int) -> Unit
) : Function3<VisibilityAnimationScope, ComposeContext, Int, Unit> {

    override fun invoke(
        animatedScope: VisibilityAnimationScope,
        composer: ComposeContext,
        changed: Int
    ) {
        RatingBar(
            null,
            onIndexChange,
            RatingBarConfig().apply {
                // A fresh configuration is built on every invocation.
                this.size = 58
                this.padding = 0
                this.numStars = 5
                this.primaryColor = colorSlate
                this.disabledColor = colorIvory
            },
            composer,
            0
        )
    }
}
