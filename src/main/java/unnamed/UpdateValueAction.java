package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpdateValueAction implements Function0 {
    public final StateHolder owner;
    public final HeldValue value;

    public UpdateValueAction(StateHolder stateHolder, HeldValue heldValue) {
        this.owner = stateHolder;
        this.value = heldValue;
    }

    @Override
    public final Object invoke() {
        StateHolder stateHolder = this.owner;
        LQ3 state = stateHolder.state;
        if (state.getValue_2() != this.value) {
            state.setValue(this.value);
        }
        return Unit.INSTANCE;
    }
}
