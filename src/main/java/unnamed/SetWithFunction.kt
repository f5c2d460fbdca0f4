package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The compiled `LazyListScope.items(count, key, contentType, itemContent)` call under its lost name
 * (LazyRowContentFunction): [count] items keyed by [key], each drawn by the compiled [itemContent]
 * (item scope, index); [key] is a raw Java Function1 (Int -> key). [mask] is the compiled default mask (4: contentType left at its default).
 */
fun setWithFunction(
    scope: LazyListScope,
    count: Int,
    key: Function1<*, *>?,
    itemContent: ComposableLambda,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) {
    @Suppress("UNCHECKED_CAST")
    scope.items(count, key as ((Int) -> Any)?) { index ->
        itemContent.invoke(this, index, currentComposer, 0)
    }
}
