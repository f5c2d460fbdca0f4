/*
 * Composable lambda that renders the items with the content state through the layout renderer,
 * using the click action's content.
 */
package unnamed

class ContentRenderer2(
    val layoutRenderer: UiElementRenderer,
    val contentState: Marker2,
    val items: List<ContentFactory>,
    val scopeHolder: ClickableAction,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Read on every run, so the current content of scopeHolder is used.
            val content = scopeHolder.content
            layoutRenderer.renderContents(0, composer, content, contentState, items)
        }
    }
}
