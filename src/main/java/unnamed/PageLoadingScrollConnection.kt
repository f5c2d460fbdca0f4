package unnamed

class PageLoadingScrollConnection(
  private val scrollState: PagedListState,
  private val cursor: (Int) -> String?,
  private val onPageRequest: ResettableScope
) : DurationScheduler {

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

  override suspend fun delayFor(delay: Long): Any {
    return ZeroValues.zeroSecondary()
  }

  override suspend fun delayBetween(minDelay: Long, maxDelay: Long): Any {
    return ZeroValues.zero()
  }
}
