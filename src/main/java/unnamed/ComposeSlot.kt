package unnamed

import androidx.compose.runtime.Composable

/**
 * Casts renderer to ContentRenderer and renders, under key, content wrapping the provider's item
 * at index.
 */
@Composable
fun ContentSlot(itemProvider: LazyItemProvider, renderer: Any, index: Int, key: Any) {
    (renderer as ContentRenderer).render(key, ComposableContent { WrappedContentLambda(itemProvider, index, key) })
}
