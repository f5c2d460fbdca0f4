/*
 * A deferred action whose meaning depends on kind. Kind 0 reads a Compose State and returns its
 * numeric value as a Float. Any other kind calls the source as a Function1 with TRUE and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredValueAction implements Function0 {
    public final int kind;
    public final Object source;

    public DeferredValueAction(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // source must match kind, so a State given with kind 1 fails with ClassCastException.
        switch (kind) {
            case 0:
                Object value = ((androidx.compose.runtime.State) source).getValue();
                return Float.valueOf(((Number) value).floatValue());
            default:
                ((Function1) source).invoke(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
