/*
 * Narrows a coroutine context element to CloseableCoroutineContext, returning null for any other
 * element; a non-Element argument throws ClassCastException.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class CoroutineElementCast implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        CoroutineContext.Element element = (CoroutineContext.Element) obj;
        return element instanceof CloseableCoroutineContext ? (CloseableCoroutineContext) element : null;
    }
}
