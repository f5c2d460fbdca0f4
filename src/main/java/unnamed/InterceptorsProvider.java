/*
 * Builds a new list on every invoke, in this order: main-thread logging, auth, forbidden-response
 * interceptors.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class InterceptorsProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CollectionsKt.listOf(new MainThreadLoggingInterceptor(), new AuthInterceptor(), new ForbiddenResponseInterceptor());
    }
}
