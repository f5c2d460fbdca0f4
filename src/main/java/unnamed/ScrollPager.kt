package unnamed

class ScrollPager(
    val scrollState: XN1,
    val cursor: (Int) -> String?,
    val onRefresh: (InboxUpdate) -> Unit,
) : tm2 {
    val pageSize = 30 // 一次加载量
    var lastPage = -1 // 上次加载的页数

    override fun g1(
        consumed: Long,
        available: Long,
        source: Int
    ): Long = 0

    /**
     * 滑动距离超过阈值时按方向计算页码，页码变化时取对应游标并通知刷新。
     */
    override fun o0(source: Int, available: Long): Long {
        // Movements of 4dp or less are ignored and nothing is consumed.
        if (sr2.d(available)
            <= DimenUtils.dpToPx(4).toInt()
        ) return 0

        val y = sr2.g(available)
        val positiveDirection = 0f < y
        val negativeDirection = 0f > y

        val cursorFunction = cursor
        val onRefreshFunction = onRefresh
        val pageSize = pageSize

        if (positiveDirection) {
            // Example: index 65 with page size 30 gives page 2 and cursor index 89.
            val page = scrollState.h() / pageSize
            // 当前页最后一项的下标
            val cursorIndex = page * pageSize + pageSize - 1
            // lastPage is shared by both directions, so each page change triggers one refresh;
            // starting at -1 lets page 0 trigger.
            if (page != lastPage) {
                lastPage = page
                // A null cursor skips the refresh but lastPage is still updated.
                cursorFunction(cursorIndex)?.let { onRefreshFunction(InboxUpdate.Deleted(it)) }
            }
        }
        if (negativeDirection) {
            val page = ListIndexUtils.getEndIndex(scrollState) / pageSize
            // Example: end index 65 gives page 2 and cursor index 60, the page's first item.
            val cursorIndex = page * pageSize
            if (page != lastPage) {
                lastPage = page
                cursorFunction(cursorIndex)?.let { onRefreshFunction(InboxUpdate.Added(it)) }
            }
        }
        // Scroll is never consumed here.
        return 0L
    }

    override suspend fun L0(available: Long): Any {
        return sm2.b()
    }

    override suspend fun L(consumed: Long, available: Long): Any {
        return sm2.a()
    }
}
