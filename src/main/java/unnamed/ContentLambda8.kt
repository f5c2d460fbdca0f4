/*
 * Composable lambda that renders the label's text through TextComposables.text.
 */
package unnamed

class ContentLambda8(val label: LabelState) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Low bits equal to 2 mean nothing changed and nothing is forced, so skipping is allowed.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TextComposables.text(
                label.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070
            )
        }
    }
}
