package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ConfigVisibilityHandler(
    private val type: SubmitLayoutModel,
    private val mediaItem: CoroutineScope,
    private val path: HashMap<String, () -> Boolean>,
    private val queue: RequestRunner,
    private val tag: HashMap<String, () -> Boolean>,
    private val callback: MutableState<Boolean>
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        val keysToClose = type.keys

        // A null key list skips the check, and the launch always happens.
        if (keysToClose != null) {
            for (module in keysToClose) {
                val shouldClose = path[module]

                // One true predicate cancels the launch; keys without a predicate are ignored.
                if (shouldClose != null && shouldClose.invoke()) {
                    return
                }
            }
        }
        // Reached only when no listed predicate returned true.
        mediaItem.launch(
            block = visibilityCheck(queue, type, tag, callback)
        )
    }

}

/**
 * The submit: posts the inputs (each predicate's current value by its key) to the model's post url; [state] is true
 * while the last post failed or answered with an error message. A model without a post url posts nothing.
 */
private fun visibilityCheck(
    queue: RequestRunner,
    model: SubmitLayoutModel,
    inputs: HashMap<String, () -> Boolean>,
    state: MutableState<Boolean>
): suspend CoroutineScope.() -> Unit = {
    val url = model.postUrl
    if (url != null) {
        val response = queue.execute(url, inputs.mapValues { (_, value) -> value() })
        state.value = response == null || response.errorMessage != null
    }
}
