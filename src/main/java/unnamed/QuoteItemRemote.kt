package unnamed

/**
 * An item group of the outgoing quote itemization (item_groups of QuoteItemGroupsRemote2). It has
 * the wire form of the edit-quote item group, which QuoteItemGroupsRemote sends under the same key,
 * and QuoteItemizationPoster builds it in that class's (total, title, items) order.
 */
internal typealias QuoteItemRemote = ItemGroupRemote5
