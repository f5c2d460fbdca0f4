/*
 * A debug menu button handler; every call throws DebugMenuException.
 */
package unnamed

class ThrowingHandler : (DebugMenuButton) -> Unit {
    override fun invoke(it: DebugMenuButton) {
        throw DebugMenu.DebugMenuException()
    }
}
