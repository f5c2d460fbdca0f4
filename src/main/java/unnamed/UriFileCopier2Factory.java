/*
 * A factory callback that creates a new UriFileCopier2 each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class UriFileCopier2Factory implements Function0 {
    @Override
    public final Object invoke() {
        return new UriFileCopier2();
    }
}
