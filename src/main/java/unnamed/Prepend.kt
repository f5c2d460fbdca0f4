package unnamed

/** A page request for the messages before [CursorUpdate.Prepend.cursor], under the name the conversation store matches. */
internal typealias Prepend = CursorUpdate.Prepend
