/*
 * Read-only iterator that forwards hasNext and next to delegate, which must be set before use;
 * remove always throws.
 */
package unnamed;

import java.util.Iterator;

public final class StringIteratorAdapter implements Iterator {

	public Iterator<String> delegate;

	@Override
    public final boolean hasNext() {
		return delegate.hasNext();
	}

	@Override
    public final Object next() {
		return (String) delegate.next();
	}

	@Override
    public final void remove() {
		throw new UnsupportedOperationException();
	}
}
