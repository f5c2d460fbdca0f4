package unnamed

/** The value ProfileEvents.profileEvents keeps per thread (ProfileEvent names it too), as ComposeStateKt.java reads the slot. */
class SlotEntry
