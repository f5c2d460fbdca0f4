/*
 * Wraps a plain block so that invoking it with a scope runs it through
 * CoroutineUtils.launchCallback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope as InputScope

class SuspendCallbackLambda(private val block: () -> Unit) {
    suspend operator fun invoke(scope: InputScope) {
        CoroutineUtils.launchCallback(scope, callback = { block() })
    }
}
