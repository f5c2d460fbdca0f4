/*
 * Invoking it launches InboxQuotedLoaderLambda in the receiver's view model scope and leaves the
 * loading flags as they are.
 */
package unnamed

internal class RefreshFunctionReference(private val receiver: InboxViewModel) : Function0<Unit> {
    override fun invoke() {
        launchCoroutine(receiver.viewModelScope(), null, null, InboxQuotedLoaderLambda(receiver, null), 3)
    }
}
