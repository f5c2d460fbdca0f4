/*
 * Returns list content for a title: ContentSection while the list is null, nothing when it is
 * empty, otherwise the product list.
 */
package unnamed

import androidx.compose.runtime.Composable

internal fun EmptyListContentImpl(
    title: String,
): @Composable (List<Profis20Product>?) -> Unit {
    return { list ->
        when {
            list == null -> ContentSection()
            list.isEmpty() -> {}
            else -> {
                ProductListSection(title, list)
            }
        }
    }
}
