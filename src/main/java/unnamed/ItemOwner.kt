package unnamed

/** The per-item function an item action is built with (a list's content-type function). */
typealias ItemOwner = (Any?) -> Any?
