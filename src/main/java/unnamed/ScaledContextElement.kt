/*
 * A coroutine context element carrying a fraction, looked up by ElementKey.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface ScaledContextElement : CoroutineContext.Element {
    val fraction: Float

    companion object ElementKey : CoroutineContext.Key<ScaledContextElement>
}
