/*
 * Function0 that puts the held value into the holder's Compose state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpdateValueAction implements Function0 {
    public final HeldValueStateHolder owner;
    public final HeldValue value;

    public UpdateValueAction(HeldValueStateHolder stateHolder, HeldValue heldValue) {
        this.owner = stateHolder;
        this.value = heldValue;
    }

    @Override
    public final Object invoke() {
        HeldValueStateHolder stateHolder = this.owner;
        MutableState state = stateHolder.state;
        // The comparison is by identity, so writing the same instance again is skipped, which
        // spares a state change, while an equal but distinct object is still written.
        if (state.getValue() != this.value) {
            state.setValue(this.value);
        }
        return Unit.INSTANCE;
    }
}
