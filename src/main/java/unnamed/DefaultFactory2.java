/*
 * Factory function that returns a new UriFileCopier on every invocation.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultFactory2
implements Function0 {
    @Override
    public final Object invoke() {
        return new UriFileCopier();
    }
}
