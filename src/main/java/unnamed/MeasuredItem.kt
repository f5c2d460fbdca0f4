package unnamed

/** An item that a lazy layout's MeasuredItemFactory has measured (its createItem result). */
interface MeasuredItem
