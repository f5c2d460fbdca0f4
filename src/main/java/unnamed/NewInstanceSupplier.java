/*
 * Returns the shared FileTypeResolver.INSTANCE on every call; nothing new is created.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NewInstanceSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return FileTypeResolver.INSTANCE;
    }
}
