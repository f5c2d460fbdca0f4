package unnamed

/** A tab's web fragment that goes back to its top page when its tab is reselected ([Flushable2.flush]). */
typealias ITabScrollToTopHandler = Flushable2
