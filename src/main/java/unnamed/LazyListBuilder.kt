/*
 * Builds a lazy list with the inbox banner first, then one row per current job item.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class LazyListBuilder(
    private val banner: InboxBannerState,
    private val state: JobsListState
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item(key = banner.hashCode()) { BannerItemContent(banner) }

        val items = state.items.value
        // Lazy list keys must be unique, so item keys must not match the banner's hash key.
        lazyListScope.items(items, key = ::getCachedKey) { item -> JobListItem(item, state) }
    }
}
