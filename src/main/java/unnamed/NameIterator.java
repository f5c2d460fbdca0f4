package unnamed;

import java.util.Iterator;

/**
 * Wraps each string of the underlying iterator in a {@link NameEntry}.
 */
public final class NameIterator implements Iterator
{
    public final Iterator delegate;

    public NameIterator(Iterator delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext()
    {
        return delegate.hasNext();
    }

    @Override
    public final Object next()
    {
        return new NameEntry((String) delegate.next());
    }
}
