package unnamed

import androidx.compose.runtime.Composable

/**
 * When the state holds content, passes it with the style and items to the drawer's tryRender;
 * otherwise draws nothing.
 */
class ContentDrawer(
    val state: AlternativeButton,
    val drawer: UiElementRenderer,
    val style: Marker2,
    val items: List<ContentFactory>
) {

    @Composable
    fun Content() {
        state.content?.let { button ->
            drawer.tryRender(0, button, style, items)
        }
    }

}
