package unnamed

/** A row of the quoted inbox (QuotedListScreenState.quotedListState): an inbox entry's title and pair id. */
typealias QuotedItem = RequestItem
