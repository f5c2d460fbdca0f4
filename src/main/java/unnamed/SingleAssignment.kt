package unnamed

/**
 * A slot that is assigned once (CompareAndSetHelper.trySetOnce installs an [Entry] only while the slot is
 * still empty).
 */
class SingleAssignment {
    /** The value installed into a single-assignment slot; nothing reads its content. */
    class Entry
}
