/*
 * Read-only iterator that walks an IndexedSource from index 0 up to its size.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedIterator implements Iterator {
	public final IndexedSource source;
	public int index;
	public final int size;

	public IndexedIterator(IndexedSource source) {
		this.source = source;
		this.index = 0;
		// The size is read once here, so items added to or removed from the source later do not
		// change where iteration stops.
		this.size = source.size();
	}

	@Override
	public final boolean hasNext() {
		return this.index < this.size;
	}

	@Override
	public final Object next() {
		// Past the end, next throws rather than asking the source for an out-of-range index.
		if (this.index >= this.size) {
			throw new NoSuchElementException();
		} else {
			int i = this.index++;
			return this.source.get(i);
		}
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException();
	}
}
