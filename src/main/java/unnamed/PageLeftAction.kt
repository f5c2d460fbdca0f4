package unnamed

/** A horizontal pager's page-left action turns to the previous page, as page-up does for a vertical one. */
typealias PageLeftAction = PageUpAction
