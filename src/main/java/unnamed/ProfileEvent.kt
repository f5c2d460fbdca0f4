package unnamed

/** The value [ProfileEvents.profileEvents] keeps per thread: ComposeStateKt's SlotEntry. */
typealias ProfileEvent = SlotEntry
