package unnamed

/**
 * One channel's entry that [LocalRecordStore.saveEntry] stores; its users read no member of it yet.
 */
open class RecordEntry
