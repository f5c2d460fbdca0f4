package unnamed

/** A horizontal pager's page-right action turns to the next page, as page-down does for a vertical one. */
typealias PageRightAction = PageDownAction
