/*
 * Runs one of two actions chosen by kind: kind 0 sets the MutableState target to true and returns
 * Unit; any other kind returns the List target's size.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetter2 implements Function0 {

    public final int kind;
    public final Object target;

    /**
     * target must match kind, a MutableState for 0 and a List otherwise, or invoke throws
     * ClassCastException.
     */
    public StateSetter2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Boolean value = Boolean.TRUE;
                ((MutableState) target).setValue(value);
                return Unit.INSTANCE;
            default:
                return ((List) target).size();
        }
    }
}
