package unnamed

/** A stored product entry of table profile_switch. */
typealias ProfileSwitchEntity = ProductEntryLocal
