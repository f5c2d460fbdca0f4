package unnamed

/**
 * The target whose [Entry] field ConcurrentUtils.setOnceIfNull sets once through a field updater.
 * Nothing reads its members.
 */
class AtomicHolder {

    /** The value stored once in the holder's field. */
    class Entry
}
