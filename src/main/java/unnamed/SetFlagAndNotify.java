/*
 * No-argument callback that sets the flag state to true and then passes the source state's current
 * value to the wrapped callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SetFlagAndNotify implements Function0 {
    public final androidx.compose.runtime.MutableState $flag;
    public final Function1 $callback;
    public final androidx.compose.runtime.MutableState $source;

    /**
     * Argument order differs from field order: the second argument is the source state, and the
     * third is the callback.
     */
    public SetFlagAndNotify(androidx.compose.runtime.MutableState mutableValue, androidx.compose.runtime.MutableState mutableValue2, Function1 function1) {
        this.$flag = mutableValue;
        this.$callback = function1;
        this.$source = mutableValue2;
    }

    @Override
    public final Object invoke() {
        this.$flag.setValue(Boolean.TRUE);
        this.$callback.invoke(this.$source.getValue());
        return Unit.INSTANCE;
    }
}
