/*
 * Receives a Boolean, passes it to an optional callback, then flips the held boolean state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleCallback implements Function1 {
    public final Function1 onChanged;

    public final MutableState state;

    public ToggleCallback(final Function1 onChanged, final MutableState state) {
        this.onChanged = onChanged;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean checked = (Boolean) value;
        checked.getClass();
        Function1 onChanged = this.onChanged;
        if (onChanged != null) {
            onChanged.invoke(checked);
        }
        // The state flips from its own current value, not from the argument, so true becomes false
        // even when false was passed in.
        this.state.setValue(Boolean.valueOf(!((Boolean)this.state.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
