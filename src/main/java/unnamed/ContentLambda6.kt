/*
 * Renders the theme's content through the renderer with the given state and items, passing 0 as
 * the first argument.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun ContentLambda6(
    renderer: UiElementRenderer,
    state: Marker2,
    items: List<ContentFactory>,
    theme: PrimaryButtonDto
) {
    renderer.renderContents(0, theme.content, state, items)
}
