/*
 * Shows an ActionPrompt with no gone state whose action runs promptAction with the given scope,
 * product and enabled state.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

@Composable
fun ContentLambda2(
    vm: CoroutineScope,
    product: gM3,
    enabled: MutableState<Boolean>
) {
    ActionPrompt(goneState = null, action = {
        promptAction(vm, product, enabled)
    })
}
