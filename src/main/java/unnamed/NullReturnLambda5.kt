package unnamed

/** The content-type lambda that [ListItemLambda] hands each item to: [NullReturnLambda] (no content type). */
typealias NullReturnLambda5 = NullReturnLambda
