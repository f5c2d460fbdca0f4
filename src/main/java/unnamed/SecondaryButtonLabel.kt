/*
 * Renders the switch_label string with default text styling, skipped only when changed masked by
 * 0x11 equals 16 and the composer is skipping.
 */
package unnamed

object SecondaryButtonLabel : (ButtonScope, ComposerHandle, Int) -> Unit {
    override fun invoke(scope: ButtonScope, composer: ComposerHandle, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TextComposable.Text(
                getStringResource(R.string.switch_label, composer),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070,
            )
        }
    }
}
