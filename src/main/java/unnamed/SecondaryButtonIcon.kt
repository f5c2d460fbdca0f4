/*
 * Renders bold text from a string resource id, skipped only when changed masked by 0x11 equals 16
 * and the composer is skipping.
 */
package unnamed

object SecondaryButtonIcon : (ButtonScope, ComposerHandle, Int) -> Unit {
    override fun invoke(scope: ButtonScope, composer: ComposerHandle, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            StyledText(
                getStringResource(2131952510, composer),
                null, 0L, 0L, null, TextWeight.Bold, null, 0L, null, null, 0L, false, 1, null, null,
                composer, 196608, 384,
            )
        }
    }
}
