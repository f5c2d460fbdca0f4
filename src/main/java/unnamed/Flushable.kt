package unnamed

/** Something that can be flushed: a tab's root fragment on reselection, or a sink. */
typealias Flushable = java.io.Flushable
