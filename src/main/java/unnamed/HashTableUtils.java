package unnamed;

import androidx.collection.ScatterMapKt;

/**
 * The open-addressing table helpers of androidx.collection's scatter maps: group metadata and
 * capacity arithmetic (capacities are 2^n - 1, a group holds 8 one-byte slots).
 */
public final class HashTableUtils {
    /** Metadata of a table with no slots: one empty group ending in the sentinel. */
    public static final long[] EMPTY_GROUP = ScatterMapKt.EmptyGroup;
    public static final long[] EMPTY_METADATA = ScatterMapKt.EmptyGroup;

    private HashTableUtils() {
    }

    /** The capacity that holds size entries within the load factor. */
    public static int capacityForSize(int size) {
        return ScatterMapKt.unloadedCapacity(size);
    }

    public static int unloadedCapacity(int capacity) {
        return ScatterMapKt.unloadedCapacity(capacity);
    }

    public static int loadedCapacity(int capacity) {
        return ScatterMapKt.loadedCapacity(capacity);
    }

    public static int normalizeCapacity(int capacity) {
        return ScatterMapKt.normalizeCapacity(capacity);
    }

    public static int nextCapacity(int capacity) {
        return ScatterMapKt.nextCapacity(capacity);
    }

    public static int findEmptySlot(long[] metadata, int start, int capacity) {
        return ScatterMapKt.findEmptySlot(metadata, start, capacity);
    }

    /** Turns deleted slots into empty ones and full ones into deleted, ahead of a rehash. */
    public static void convertMetadataForCleanup(long[] metadata, int capacity) {
        ScatterMapKt.convertMetadataForCleanup(metadata, capacity);
    }
}
