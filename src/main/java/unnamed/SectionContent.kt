package unnamed

import androidx.compose.runtime.Composable

@Composable
fun SectionContent(
    renderer: UiElementRenderer,
    stateHolder: Marker2,
    items: List<ContentFactory>,
    provider: PaddingObjectModel
) {
    // Only the padding is taken from provider; the rest passes straight to the renderer.
    renderer.render(provider.padding, stateHolder, items)
}

/** The padding element's child, the element the renderer draws inside the padding. */
private val PaddingObjectModel.padding: JsonElement get() = content
