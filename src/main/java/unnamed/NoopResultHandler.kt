/*
 * Debug-menu button handler that does nothing when invoked.
 */
package unnamed

class NoopResultHandler : (DebugMenuButton) -> Unit {
    override fun invoke(button: DebugMenuButton) {
    }
}
