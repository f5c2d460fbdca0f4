/*
 * Relays each token passed to setToken into a shared flow, emitting from its own coroutine scope
 * so the caller does not suspend.
 */
package unnamed

import kotlinx.coroutines.launch

class MessageRelay : SessionTokenProvider() {
    private val scope = CoroutineUtils.newScope()
    override val session = ChannelFactory.sharedFlow<String>()

    override fun setToken(token: String) {
        scope.launch {
            session.emit(token)
        }
    }
}
