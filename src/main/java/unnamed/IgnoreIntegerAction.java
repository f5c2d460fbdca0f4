/*
 * Kotlin one-argument function that unboxes an Integer, discards it, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreIntegerAction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((Integer) obj).intValue();
        return Unit.INSTANCE;
    }
}
