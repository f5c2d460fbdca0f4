/*
 * Wraps an optional callback: invoke runs it only when it is non-null, discards its result and
 * returns Unit either way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NullSafeAction implements Function0 {

	public final Function0 action;

	public NullSafeAction(Function0 action) {
		this.action = action;
	}

	@Override
    public final Object invoke() {
		final Function0 action = this.action;
		if (action != null) {
			action.invoke();
		}
		return Unit.INSTANCE;
	}
}
