package unnamed

/** A request to load the conversation page before (Prepend) or after (Append) a cursor. */
internal typealias LoadInstruction = CursorUpdate
