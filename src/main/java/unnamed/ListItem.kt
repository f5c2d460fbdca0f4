package unnamed

/** One item of the app data's teaser card (TeaserCard.items): the data package's ItemX. */
typealias ListItem = ItemX
