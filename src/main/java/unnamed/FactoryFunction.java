/*
 * Builds a new object on each invoke, chosen by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class FactoryFunction implements Function0 {
    public final int kind;

    public FactoryFunction(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // Any kind other than 0 yields a UriFileCopier2.
                return new UriFileCopier2();
            }
            case 0: {
                final KProperty<Object>[] properties = ScreenConfigBottomSheet.baseDelegatedProperties;
                // Kind 0 yields a ScreenConfiguration built with 12031.
                return new ScreenConfiguration(12031);
            }
        }
    }
}
