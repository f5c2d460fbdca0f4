package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class FalseSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // reading the array makes sure FeatureFlagStore is initialized
        KProperty<Object>[] kPropertyArr = FeatureFlagStore.properties;
        // Always returns Boolean.FALSE, whatever FeatureFlagStore holds.
        return Boolean.FALSE;
    }
}
