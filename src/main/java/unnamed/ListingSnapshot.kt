/*
 * Read-only picture of a lazy list at one moment: counts, visible index range, paging and span
 * values, and per-item layout info.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListItemInfo

internal interface ListingSnapshot {
    val timestamp: Long
    val itemCount: Int
    val layoutInfo: Orientation
    val firstVisibleIndex: Int
    val lastVisibleIndex: Int
    val pageCount: Int
    val pageSize: Int
    val spanCount: Int
    val items: List<LazyListItemInfo>
}
