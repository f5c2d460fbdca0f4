/*
 * Every debug menu button given to this handler shows the same "Not Implemented" notice.
 */
package unnamed

internal class NotImplementedHandler : (DebugMenuButton) -> Unit {
    override fun invoke(button: DebugMenuButton) {
        CorePluginMessages.showNotice("Not Implemented")
    }
}
