package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import kotlinx.serialization.json.JsonElement

/**
 * The server-driven UI's shared renderer (SduiScreen's sharedSduiFactory, the SDUI sheets' and
 * pairing screens' state): it draws one JSON element of a screen in a layout scope by handing it to
 * the first of the screen's [ContentFactory]s that takes it (ContentFactory.tryRender returns true),
 * in the factories' order. An element no factory takes, or that is not a JSON element, draws nothing.
 *
 * The explicit-composer forms (index, composer, ...) are the calls of the renderer's compiled
 * content lambdas; `index` is the compiled call's slot and is not read.
 */
class UiElementRenderer {

    /** Draws [element] in [scope] through the first of [factories] that takes it. */
    @Composable
    fun renderContents(element: Any?, scope: Marker2, factories: List<ContentFactory>) {
        if (element !is JsonElement) return
        with(scope) {
            factories.any { factory -> with(factory) { tryRender(factories, element) } }
        }
    }

    /** [renderContents] in the compiled call form with the leading slot. */
    @Composable
    fun renderContents(index: Int, element: Any?, scope: Marker2, factories: List<ContentFactory>) =
        renderContents(element, scope, factories)

    /**
     * [renderContents] called with an explicit [composer] (the compiled content lambdas); a Row's or
     * Column's scope is taken as the layout scope the factories draw in.
     */
    @Suppress("UNCHECKED_CAST")
    fun renderContents(
        index: Int,
        composer: Composer,
        descriptor: Any?,
        parentScope: Any?,
        contentKeys: List<ContentFactory>,
    ) {
        val scope = layoutScopeOf(parentScope) ?: return
        val content: @Composable () -> Unit = { renderContents(descriptor, scope, contentKeys) }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** [renderContents] under the name SduiScreen and the SDUI buttons call it by. */
    @Composable
    fun tryRender(jsonElement: Any?, columnScopeDelegate: Marker2, factories: List<ContentFactory>) =
        renderContents(jsonElement, columnScopeDelegate, factories)

    /** [tryRender] in the compiled call form with the leading slot. */
    @Composable
    fun tryRender(index: Int, jsonElement: Any?, scope: Marker2, factories: List<ContentFactory>) =
        renderContents(jsonElement, scope, factories)

    /** [renderContents] with an explicit composer, under the name RenderItemsLambda calls it by. */
    fun tryRender(
        index: Int,
        composer: Composer,
        descriptor: Any?,
        parentScope: Any?,
        contentKeys: List<ContentFactory>,
    ) = renderContents(index, composer, descriptor, parentScope, contentKeys)

    /** [renderContents] under the name the padding section calls it by. */
    @Composable
    fun render(element: Any?, scope: Marker2, factories: List<ContentFactory>) =
        renderContents(element, scope, factories)

    private fun layoutScopeOf(scope: Any?): Marker2? = when (scope) {
        is Marker2 -> scope
        is ColumnScope -> ColumnScopeDelegate(scope)
        is RowScope -> RowScopeMarker(scope)
        else -> null
    }

    /** A Row's content scope as the layout scope the content factories draw in. */
    private class RowScopeMarker(scope: RowScope) : Marker2, RowScope by scope
}
