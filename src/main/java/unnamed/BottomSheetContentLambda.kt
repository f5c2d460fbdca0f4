/*
 * Supplies a bottom sheet fragment's composable content by wrapping a remembered SwitchingLambda,
 * bound to that fragment, in a Surface. When the composer allows it, the call is skipped instead.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.shared.dialogs.bottomsheets.ComposableBottomSheetFragment

class BottomSheetContentLambda(
        private val fragment: ComposableBottomSheetFragment,
    ) :
        (CardScope, ComposerApi, Int) -> Unit {

        override fun invoke(scope: CardScope, composer: ComposerApi, changed: Int) {
            // Skip recomposition when nothing changed and the composer allows it
            if ((changed and 0x11) == 16 && composer.isSkipping()) {
                composer.skipGroup()
            } else {
                ComposeSurface.Surface(
                    false,
                    ComposableLambdas.rememberLambda(372343979, SwitchingLambda(fragment, 0), composer),
                    composer,
                    48
                )
            }
        }
    }
