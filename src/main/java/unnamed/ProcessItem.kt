package unnamed

/** One item processItems hands to an ItemProcessor; nothing reads a member of it. */
class ProcessItem
