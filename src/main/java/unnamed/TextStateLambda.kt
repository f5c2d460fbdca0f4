/*
 * Draws the dropdown's placeholder text as composable content. The group is skipped only when the
 * low two bits of the changed mask equal 2 and the composer is skipping.
 */
package unnamed

class TextStateLambda(val state: DropdownState) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The placeholder is read from state on every pass.
            MaterialText.text(
                state.placeHolderText.value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070
            )
        }
    }
}
