/*
 * Callback that stores an incoming Integer as the cost in cents per unit of the captured price
 * state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter3 implements Function1 {

    public final PriceInputState2 state;

    public StateSetter3(PriceInputState2 state2) {
        state = state2;
    }

    @Override
    public final Object invoke(Object o2) {
        // A non-Integer argument throws ClassCastException; null passes the cast.
        Integer costInt = ((Integer) o2);
        state.getCostInCentPerUnit().setValue(costInt);
        return Unit.INSTANCE;
    }
}
