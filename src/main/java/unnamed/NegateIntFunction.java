/*
 * Unboxes an Integer, negates it and returns it boxed; Integer.MIN_VALUE wraps back to itself.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NegateIntFunction implements Function1 {
    public NegateIntFunction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return Integer.valueOf(-((Integer) obj).intValue());
    }
}
