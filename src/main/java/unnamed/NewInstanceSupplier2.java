package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a new NetworkStatusSampler on every call; nothing is cached.
 */
public final class NewInstanceSupplier2 implements Function0 {
    @Override
    public final Object invoke() {
        return new NetworkStatusSampler();
    }
}
