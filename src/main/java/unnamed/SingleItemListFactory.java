/*
 * Supplies a new immutable one-element list holding a fresh DefaultMiddleware on each call.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class SingleItemListFactory implements Function0<List<DefaultMiddleware>> {

    @Override // kotlin.jvm.functions.Function0
    public final List<DefaultMiddleware> invoke() {
        return CollectionsKt.listOf(new DefaultMiddleware());
    }
}
