/*
 * Fixed buffer of 256 slots; add stores at index size and silently drops elements once the buffer
 * is full.
 */
package unnamed;

public final class ObjectBuffer<T>
{
	public final Object[] elements = new Object[256];
	public int size;

	public final void add(final T element)
	{
		if (size < elements.length) {
			elements[size++] = element;
		}
	}

}
