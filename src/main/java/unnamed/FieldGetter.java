/*
 * Reads the items of the held InboxListState afresh on each invoke, without caching the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FieldGetter implements Function0 {

	public final InboxListState state;

	public FieldGetter(InboxListState state) {
		this.state = state;
	}

	@Override
    public final Object invoke() {
		return state.getItems();
	}
}
