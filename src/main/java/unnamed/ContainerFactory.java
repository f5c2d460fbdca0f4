/*
 * A no-argument function that creates a new WebviewMoverMediaUrlsKey on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ContainerFactory implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new WebviewMoverMediaUrlsKey();
    }
}
