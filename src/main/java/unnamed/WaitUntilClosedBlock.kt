package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.CoroutineScope

/**
 * The focused field's launched block (ResultCallbackHandler): [waitUntilClosed] waits while the keyboard is
 * closed, then brings the field into view.
 */
class WaitUntilClosedCoroutine(
    private val requester: BringIntoViewRequester,
    private val keyboardState: MutableState2<ConnectionState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = waitUntilClosed(requester, keyboardState)
}
