/*
 * Composable lambda that captures a renderer, scaffold state, item list and card model, and on
 * invocation asks the renderer to draw theme.content with that state and those items.
 */
package unnamed

import androidx.compose.runtime.Composable

internal class ContentLambda18(
    private val contentRenderer: UiElementRenderer,
    private val scaffoldState: Marker2,
    private val items: List<ContentFactory>,
    private val theme: RoundedCardModel,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() = this.contentRenderer.renderContents(
        this.theme.content,
        this.scaffoldState,
        this.items
    )
}
