/*
 * Adapts a three-argument content function into a composable two-argument function bound to a
 * fixed scope.
 */
package unnamed

import androidx.compose.runtime.Composer

class ComposableSlot(
    val content: (Invalidatable, Composer, Int) -> Unit,
    val scope: Invalidatable
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer is skipping, the group is
        // skipped instead of re-running content.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content(scope, composer, 0)
        }
    }
}
