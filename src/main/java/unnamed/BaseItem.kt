package unnamed

/** The common type of list items (header items among them). */
interface BaseItem
