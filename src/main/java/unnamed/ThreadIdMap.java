package unnamed;

import java.util.Arrays;

/**
 * An immutable map from thread ids to values: ids sorted ascending, found by binary search;
 * {@link #with} gives a new map holding one more id.
 */
public final class ThreadIdMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public ThreadIdMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    /** The index of the id, or a negative number when the map does not hold it. */
    public int indexOf(long id) {
        return Arrays.binarySearch(keys, 0, size, id);
    }

    /** A copy holding the value under the id (replacing the id's value when it is held). */
    public ThreadIdMap with(long id, Object value) {
        int index = indexOf(id);
        if (index >= 0) {
            Object[] newValues = values.clone();
            newValues[index] = value;
            return new ThreadIdMap(size, keys, newValues);
        }
        int insertAt = -(index + 1);
        long[] newKeys = new long[size + 1];
        Object[] newValues = new Object[size + 1];
        System.arraycopy(keys, 0, newKeys, 0, insertAt);
        System.arraycopy(values, 0, newValues, 0, insertAt);
        newKeys[insertAt] = id;
        newValues[insertAt] = value;
        System.arraycopy(keys, insertAt, newKeys, insertAt + 1, size - insertAt);
        System.arraycopy(values, insertAt, newValues, insertAt + 1, size - insertAt);
        return new ThreadIdMap(size + 1, newKeys, newValues);
    }
}
