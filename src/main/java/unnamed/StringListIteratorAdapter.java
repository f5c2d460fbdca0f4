/*
 * Read-only list iterator over the String ListIterator in delegate, which the caller sets before
 * use. Navigation and index methods forward to it, while add, set and remove throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class StringListIteratorAdapter implements ListIterator {

	public ListIterator<String> delegate;

	@Override
    public final void add(Object obj) {
		// The cast runs first, so a non-String argument to add or set throws ClassCastException
		// instead.
		String element = (String) obj;
		throw new UnsupportedOperationException();
	}

	@Override
    public final boolean hasNext() {
		return delegate.hasNext();
	}

	@Override
    public final boolean hasPrevious() {
		return delegate.hasPrevious();
	}

	@Override
    public final Object next() {
		return (String) delegate.next();
	}

	@Override
    public final int nextIndex() {
		return delegate.nextIndex();
	}

	@Override
    public final Object previous() {
		return (String) delegate.previous();
	}

	@Override
    public final int previousIndex() {
		return delegate.previousIndex();
	}

	@Override
    public final void remove() {
		throw new UnsupportedOperationException();
	}

	@Override
    public final void set(Object obj) {
		String element = (String) obj;
		throw new UnsupportedOperationException();
	}
}
