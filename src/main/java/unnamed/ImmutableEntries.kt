package unnamed

/** The immutable class-keyed map of the injector tables, under the name the application builds it. */
typealias ImmutableEntries = CompactImmutableMap<Any, Any>
