/*
 * On reset, removes its token, unregistering one listener from a ComposeState.
 */
package unnamed

public class RegistrationDisposable(
    val state: ComposeState,
    val token: ComposeState.ListenerToken
) : Resettable2 {
    override fun reset() {
        state.listeners.remove(token)
    }
}
