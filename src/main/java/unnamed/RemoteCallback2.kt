package unnamed

/** The constraint-layout measurer that NetworkAwareContent remembers and hands to its measure policy and semantics. */
typealias RemoteCallback2 = ItemConsumer
