/*
 * Maps each SerialKind it receives to a ComposableLambda with a fixed key, wrapping
 * JsonElementContent built from the held dependencies, scope and items.
 */
package unnamed

import unnamed.JsonElementContent as ElementContent

class JsonElementRenderer(
    val dependencies: UiElementRenderer,
    val scope: RenderScope,
    val items: List<Any>
) : Function1<SerialKind,
    Any> {
    override fun invoke(jsonElement: SerialKind): Any {
        return ComposableLambda(1003622155, true, ElementContent(dependencies, scope, items, jsonElement))
    }
}
