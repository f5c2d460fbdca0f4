/*
 * Read-only view of a LazyStringArrayList: size, get and the iterators read through to delegate,
 * so later changes there show up here. Iterators come wrapped in the adapters whose mutators
 * throw. s throws too, and the add, set and remove inherited from AbstractList throw
 * UnsupportedOperationException by default. getUnmodifiableView returns this same object.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableStringList extends AbstractList implements LazyStringList, RandomAccess {

	public final LazyStringArrayList delegate;

	public UnmodifiableStringList(LazyStringArrayList delegate) {
		this.delegate = delegate;
	}

	@Override
    public final void s(aF bytes) {
		throw new UnsupportedOperationException();
	}

	@Override
    public final Object l(int i) {
		// l returns the raw element from delegate.b, while get returns the value of delegate.get
		// cast to String.
		return delegate.b.get(i);
	}

	@Override
    public final List<?> getUnderlyingElements() {
		return DesugarCollections.unmodifiableList(delegate.b);
	}

	@Override
    public final LazyStringList getUnmodifiableView() {
		return this;
	}

	@Override
    public final Iterator<String> iterator() {
		StringIteratorAdapter stringIteratorAdapter = new StringIteratorAdapter();
		stringIteratorAdapter.delegate = delegate.iterator();
		return stringIteratorAdapter;
	}

	@Override
	public final ListIterator<String> listIterator(int i) {
		StringListIteratorAdapter stringListIteratorAdapter = new StringListIteratorAdapter();
		stringListIteratorAdapter.delegate = delegate.listIterator(i);
		return stringListIteratorAdapter;
	}

	@Override
    public final int size() {
		return delegate.size();
	}

	@Override
    public final Object get(int i) {
		return (String) delegate.get(i);
	}
}
