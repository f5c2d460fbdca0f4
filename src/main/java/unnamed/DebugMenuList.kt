package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The debug menu list's item parts in the compiled form LazyColumnContentBuilder hands its list
 * scope: the key and the content type of the item at an index, and the row drawn for it, each row
 * as ToggleRow (ItemListScreens.kt) draws it (DebugMenuRow).
 */
object DebugMenuList {
    fun KeyProvider(key: (Any?) -> Any?, items: List<RandomIdBase>): (Int) -> Any =
        ItemKeyByIndex(0, key, items)

    fun ContentTypeProvider(contentType: (Any?) -> Any?, items: List<RandomIdBase>): (Int) -> Any? =
        ContentTypeAtIndex(contentType, items)

    fun ItemRenderer(items: List<RandomIdBase>, state: DebugMenuStateHolder): @Composable LazyItemScope.(Int) -> Unit =
        { index -> DebugMenuRow(items[index], state) }
}

/**
 * [ActionHandler2.render] with the item content as a [ComposableBlock] built in the compiler's
 * form (key, tracked, block): the restartable lambda it wraps is the content.
 */
fun ActionHandler2.render(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, content: ComposableBlock) =
    render(count, key, contentType, content.content as ComposableLambda)
