package unnamed

import androidx.compose.runtime.Composable

/**
 * One entry of [SectionedList]'s lazy list (the header, a request tile or the footer): the
 * [AnimatedLazyListItem] that [AnimatedItems] draws, keyed by its key.
 */
internal typealias SectionedListItem = AnimatedLazyListItem<RequestItem?>

/**
 * A [SectionedListItem] in the named form SectionedList builds its entries with: [item] is the
 * tile's request (null for the header and the footer), [content] draws the entry. (A function of
 * the typealias' own name would clash with the class' constructor.)
 */
internal fun sectionedListItem(
    key: String,
    item: RequestItem?,
    content: @Composable () -> Unit,
): SectionedListItem = AnimatedLazyListItem(key = key, value = item, composable = content)
