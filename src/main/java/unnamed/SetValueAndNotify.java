/*
 * Stores a fixed LocalEnforcementState into a Compose MutableState, then passes the same value to
 * a callback, and returns Unit. The state is written first, so a callback that reads the state
 * already sees the new value.
 */
package unnamed;

import de.talrato.profis.partner.pluginapi.navigation.action.LocalEnforcementState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SetValueAndNotify implements Function0 {
    public final Function1 callback;
    public final LocalEnforcementState value;
    public final androidx.compose.runtime.MutableState state;

    public SetValueAndNotify(androidx.compose.runtime.MutableState mutableValue, LocalEnforcementState enforcementState, Function1 function1) {
        this.state = mutableValue;
        this.value = enforcementState;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        androidx.compose.runtime.MutableState state = this.state;
        LocalEnforcementState value = this.value;
        state.setValue(value);
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
