/*
 * Composable lambda that emits nothing; it only skips its group when unchanged and skipping is
 * allowed.
 */
package unnamed

import androidx.compose.runtime.Composer

object EmptyComposableTwo : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0x3 == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
