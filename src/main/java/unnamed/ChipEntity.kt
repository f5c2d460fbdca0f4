package unnamed

/** A stored row of the craftsmen inbox chips table (ChipsDao's rows). */
typealias ChipEntity = InboxChipsLocal
