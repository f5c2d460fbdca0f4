package unnamed

/** Compose's out-of-line error helpers, under the name the unit conversions call them by. */
typealias ErrorHelpers = InlineErrors
