/*
 * Builds a lazy list from the holder's current items. The list scope's render call receives the
 * item count, a key function and a content-type function per index, and a composable renderer for
 * each item.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance

class LazyListBuilder3(
    private val source: AppLinksHistoryStateHolder
) : (ActionHandler2) -> Unit {
    override fun invoke(listScope: ActionHandler2) {
        // The value is read once, so the count, keys, types and renderer all work on the same list
        // object.
        val items = source.items.value
        listScope.render(
            items.size,
            ItemKeyByIndex(0, ValueExtractor(), items),
            ItemContentTypeByIndex(LinkTypeOrTagSelector(0), items),
            composableLambdaInstance(-632812321, true, ReviewItemRenderer(items))
        )
    }
}
