package unnamed

/** An entry of a menu section (a component id and its items): the component's [Item]. */
typealias WishlistItem = Item
