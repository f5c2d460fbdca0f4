/*
 * Describes lazy page items by index: keys come from the given function, and every item's type is
 * null.
 */
package unnamed

import androidx.compose.runtime.Composable

internal class LazyItemEntry(
    private val keyFunction: (Int) -> Any,
    private val contentFunction: @Composable (PageItemScope.(Int) -> Unit),
) : LazyItemSpec {
    override val key: (Int) -> Any
        get() = keyFunction
    override val type: (Int) -> Any?
        get() = { null }
}
