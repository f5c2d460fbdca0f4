/*
 * Wraps a callback that may be null so callers can invoke it without checking.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NullableCallbackInvoker implements Function0<Unit> {
    public final Function0 $callback;

    public NullableCallbackInvoker(Function0 function0) {
        $callback = function0;
    }

    @Override
    public final Unit invoke() {
        Function0 function0 = $callback;
        // With a null callback, invoke does nothing and still returns Unit.
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
