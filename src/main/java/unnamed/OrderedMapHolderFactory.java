/*
 * Provider whose get builds a new OrderedMapHolder on each call, never reusing one.
 */
package unnamed;

public final class OrderedMapHolderFactory implements Provider6 {

	@Override
    public final Object get() {
		return new OrderedMapHolder();
	}
}
