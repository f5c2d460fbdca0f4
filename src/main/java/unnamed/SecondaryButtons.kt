/*
 * Holds one composable lambda that renders a button's text from a string resource.
 */
package unnamed


import androidx.compose.runtime.Composer
import unnamed.StringResources.stringResource

object SecondaryButtons {

    val content: ComposableLambda = ComposableLambda(
        -1785395671,
        false,
        object : (ButtonScope, Composer, Int) -> Unit {
            override fun invoke(scope: ButtonScope, composer: Composer, intValue: Int) {
                // When the masked changed flags equal 16 and the composer can skip, the group is
                // skipped; otherwise ButtonText is composed.
                if ((intValue and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ButtonText(
                        stringResource(2131952488, composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }
        }
    )

}
