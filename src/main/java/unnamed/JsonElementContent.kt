package unnamed

/**
 * The content lambda [JsonElementRenderer] wraps for one element (JsonElementRenderer names it
 * ElementContent): draws [jsonElement] in [scope] through the renderer's first factory of [items]
 * that takes it ([UiElementRenderer.renderContents]).
 */
class JsonElementContent(
    val dependencies: UiElementRenderer,
    val scope: Any?,
    val items: List<Any>,
    val jsonElement: Any?,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        dependencies.renderContents(0, composer, jsonElement, scope, items as List<ContentFactory>)
    }
}
