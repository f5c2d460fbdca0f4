package unnamed

/** A price offer's description row as the network sends it. */
typealias PriceDescriptionItemRemote = ProfileOverviewPriceDescriptionItemRemote
