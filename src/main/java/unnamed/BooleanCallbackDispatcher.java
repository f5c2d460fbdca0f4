/*
 * Adapts a one-argument callback to the state's focus-change handler, passing the value and the
 * state itself.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackDispatcher implements Function1<Object, Unit> {
	public final TextFieldState3 state;

	public BooleanCallbackDispatcher(TextFieldState3 state) {
		this.state = state;
	}

	@Override
	public final Unit invoke(Object p0) {
		// Throws ClassCastException when the argument is not a Boolean.
		final Boolean value = (Boolean) p0;
		final TextFieldState3 state = this.state;
		state.getOnFocusChange().invoke(value, state);
		return Unit.INSTANCE;
	}
}
