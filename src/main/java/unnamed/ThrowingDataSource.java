/*
 * load always throws a NullPointerException via throw null, and the base class receives null.
 */
package unnamed;

public final class ThrowingDataSource<K, A> extends BaseDataSource<K, A> {
	@Override
	public final A load() {
		throw null;
	}

	protected ThrowingDataSource() {
		super(null);
	}
}
