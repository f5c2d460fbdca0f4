package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * StatusTextField's effect, run each time the customer's name changes: the remembered [message]
 * takes the name of [state] (empty while there is none), which the text beside the image shows.
 */
internal class MessageSyncEffect(
    private val state: CustomerOverviewWebState,
    private val message: MutableValue<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (message as MutableValue<String>).value = state.nameState.value.orEmpty()
    }
}
