package unnamed

/**
 * The pager indicator's state (PagerIndicator keeps one per pager): the active dot's position
 * follows [pagerState]'s current page and its offset fraction (IndicatorOffsetProvider).
 */
class PagerIndicatorState(val pagerState: PagerHost)
