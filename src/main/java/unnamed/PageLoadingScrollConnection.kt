package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class PageLoadingScrollConnection(
  private val scrollState: LazyListState,
  private val cursor: (Int) -> String?,
  private val onPageRequest: (LoadParams) -> Unit
) : DurationScheduler {

  /**
   * The form the chat search's result list (ToggleSection) builds it with: [onPreScroll] answers every
   * pre-scroll (it may consume part of it, e.g. a pull at the top that opens the filter sheet), the paging
   * above still runs; [cursor] gives the key of the item at an index (none: no page requests).
   */
  constructor(
    scrollState: LazyListState,
    onPreScroll: (Offset) -> Offset,
    onPageRequest: (LoadParams) -> Unit,
    cursor: (Int) -> String? = { null },
  ) : this(scrollState, cursor, onPageRequest) {
    preScroll = onPreScroll
  }

  private var preScroll: ((Offset) -> Offset)? = null

  override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
    val paged = super.onPreScroll(available, source)
    return preScroll?.invoke(available) ?: paged
  }

  /** The x and y of an offset packed as DurationScheduler packs them (x high, y low). */
  private val Long.x: Float get() = Float.fromBits((this shr 32).toInt())
  private val Long.y: Float get() = Float.fromBits(toInt())

  private val prefetchThreshold = 30

  override fun clampDuration(minDelay: Long, maxDelay: Long, step: Int): Long = 0L

  override fun scaleDuration(step: Int, delay: Long): Long {
    // Vertical movement of 4 dp or less, converted to pixels, is ignored and triggers no request.
    if (delay.y <= 4.dpToPx().toInt()) return 0L

    val scrollingUp = delay.x > 0
    val scrollingDown = delay.x < 0

    // With a positive x and the first visible index at most 30, the cursor of item 0 is sent as
    // Deleted.
    if (scrollingUp && scrollState.firstVisibleItemIndex <= prefetchThreshold) {
      val pageCursor = cursor(0)
      if (pageCursor != null) {
        onPageRequest.invoke(InboxUpdate.Deleted(pageCursor))
      }
    }

    if (scrollingDown) {
      val totalItems = scrollState.layoutInfo.totalItemsCount
      val lastVisibleIndex = scrollState.getEndIndex()
      // Example: 100 items gives trigger index 70. With fewer than 30 items it clamps to 0, so any
      // downward scroll qualifies.
      val triggerIndex = (totalItems - prefetchThreshold).coerceAtLeast(0)

      if (lastVisibleIndex >= triggerIndex) {
        val pageCursor = cursor(totalItems - 1)
        if (pageCursor != null) {
          onPageRequest.invoke(InboxUpdate.Added(pageCursor))
        }
      }
    }

    return 0L
  }

  override suspend fun delayFor(delay: Long): PxPerSecond {
    return ZeroValues.zeroSecondary()
  }

  override suspend fun delayBetween(minDelay: Long, maxDelay: Long): PxPerSecond {
    return ZeroValues.zero()
  }
}
