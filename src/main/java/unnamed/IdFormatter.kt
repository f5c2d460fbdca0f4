package unnamed

/** [MessageIdFormatter] under the name the prepend-messages log line calls it by. */
typealias IdFormatter = MessageIdFormatter
