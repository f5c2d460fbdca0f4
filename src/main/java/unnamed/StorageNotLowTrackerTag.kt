/*
 * Holds the prefixed log tag, computed once, for StorageNotLowTracker.
 */
package unnamed

object StorageNotLowTrackerTag {
    val tag = WorkLogger.tagWithPrefix("StorageNotLowTracker")
}
