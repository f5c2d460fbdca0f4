package unnamed

/** What a [SourceAdapter] adapts; nothing reads its members. */
interface AdapterSource
