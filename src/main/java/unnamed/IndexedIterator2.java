/*
 * Iterates an indexed source from index 0 up to its current size.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedIterator2 implements Iterator {
    public int position;
    public final IndexedSource source;

    public IndexedIterator2(IndexedSource source) {
        this.source = source;
        this.position = 0;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.source.size();
    }

    @Override
    public final Object next() {
        if (this.position >= this.source.size()) {
            throw new NoSuchElementException("Out of bounds index: " + this.position);
        }
        // The size is read again on each call, so a source that grows or shrinks while iterating
        // changes where iteration stops.
        return this.source.get(this.position++);
    }
}
