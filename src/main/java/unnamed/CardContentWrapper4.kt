/*
 * Adapts a composable lambda to a three-argument content slot and ignores the scope argument.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda

internal class CardContentWrapper4(private val content: ComposableLambda) :
    Function3<ModifierTransform, ComposerHandle, Int, Unit> {

    override fun invoke(scope: ModifierTransform, composer: ComposerHandle, changed: Int) {
        // The group is skipped only when the masked flags equal 16 and the composer allows
        // skipping. Otherwise the content runs with 0 as its change flags.
        if ((changed and 0x11) == 16 && composer.isSkipping()) {
            composer.skipGroup()
        } else {
            content.invoke(composer, 0)
        }
    }
}
