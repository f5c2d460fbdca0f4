/*
 * Hands out string IDs from SequenceCounter's shared counter.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NextUidSupplier implements Function0 {

    public final Object invoke() {
        // Once the counter reads negative, every later call throws instead of returning an ID.
        if (SequenceCounter.INSTANCE.getInstantId().get() >= 0) {
            return String.valueOf(SequenceCounter.INSTANCE.getInstantId().incrementAndGet());
        }
        throw new IllegalStateException("UID pool depleted");
    }
}
