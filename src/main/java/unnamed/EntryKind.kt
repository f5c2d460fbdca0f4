package unnamed

/** A Prioritized entry's kind; nothing reads a member of it. */
class EntryKind
