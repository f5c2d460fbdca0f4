/*
 * Button content that emits nothing; it only lets the composer skip to the group end.
 */
package unnamed

import androidx.compose.runtime.Composer

class ShimmerRowLambda : Function3<ButtonScope, Composer, Int, Unit> {
    companion object {
        val instance = ShimmerRowLambda()
    }

    override fun invoke(
        content: ButtonScope,
        composer: Composer,
        changed: Int
    ) {
        // Skips only when the 0x11 bits equal 0x10 and the composer is skipping; otherwise it
        // simply returns without drawing anything.
        if (changed and 0x11 == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
