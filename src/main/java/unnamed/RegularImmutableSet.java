/*
 * An immutable set backed by two arrays. table holds the elements in iteration order, and
 * tableEntries is an open-addressing hash table that only contains reads. Size, hash code and
 * probe mask are computed by whoever builds the instance and used as stored, so they must match
 * the arrays. Iteration, array copies and the list view all read table, so they follow table order
 * rather than hash order.
 */
package unnamed;

import java.util.Iterator;

public final class RegularImmutableSet<E> extends ImmutableSet<E> {

    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * The shared empty set has zero-length arrays, so contains returns false before any probing.
     */
    public static final RegularImmutableSet<Object> EMPTY =
            new RegularImmutableSet<>(EMPTY_ARRAY, EMPTY_ARRAY, 0, 0, 0);

    public final transient Object[] table; // elements in iteration order
    public final transient int hash; // 0 for empty set
    public final transient Object[] tableEntries; // open-addressing hash table
    public final transient int mask; // 0 for empty set
    public final transient int size; // 0 for empty set

    public RegularImmutableSet(
            Object[] table, Object[] tableEntries, int hash, int mask, int size) {
        this.table = table;
        this.hash = hash;
        this.tableEntries = tableEntries;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final boolean contains(Object target) {
        Object[] table = this.tableEntries;
        if (target == null || table.length == 0) {
            return false;
        }
        // Uses linear probing: start at the scrambled hash, step one slot at a time and wrap with
        // mask. With mask 7 and a scrambled hash of 13, slots 5, 6, 7 and 0 are tried. A null slot
        // ends the search, so a non-empty tableEntries needs at least one empty slot. mask must
        // also be below its length.
        for (int i = HashMixer.scrambleHash(target == null ? 0 : target.hashCode());
             ;
             i++) {
            i &= mask;
            Object candidate = table[i];
            if (candidate == null) {
                return false;
            } else if (candidate.equals(target)) {
                return true;
            }
        }
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Iterator<E> iterator() {
        return unmodifiableIterator();
    }

    @Override
    public final UnmodifiableIterator<E> unmodifiableIterator() {
        // Iteration goes through the list view, which starts at index 0, so elements come in table
        // order.
        return asList().listIterator(0);
    }

    @Override
    public final ImmutableList<E> createAsList() {
        return ImmutableList.ofLimited(size, table);
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int copyIntoArray(int index, Object[] dst) {
        Object[] table = this.table;
        int size = this.size;
        System.arraycopy(table, 0, dst, index, size);
        return index + size;
    }

    @Override
    public final Object[] internalArray() {
        return table;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalArrayLength() {
        return size;
    }

    /**
     * Returns the stored hash unchanged, so the builder must supply the sum of the element hash
     * codes that Set requires.
     */
    @Override
    public final int hashCode() {
        return hash;
    }
}
