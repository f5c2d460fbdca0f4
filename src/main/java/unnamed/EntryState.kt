package unnamed

/** A Prioritized entry's state; nothing reads a member of it. */
class EntryState
