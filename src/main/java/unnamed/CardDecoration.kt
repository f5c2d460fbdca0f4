package unnamed

/** A messenger card's model (alignment, sender, creation time): the generic message. */
typealias CardDecoration = GenericMessageModel
