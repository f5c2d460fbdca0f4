package unnamed

/** An entry added to or removed from a list, as a [Listener3] is told of it; no file reads a member of it. */
class ListEntry
