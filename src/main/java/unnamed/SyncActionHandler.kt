/*
 * A debug-menu action that runs service initialization again in a new coroutine of the debug
 * menu's scope.
 */
package unnamed

import kotlinx.coroutines.launch

class SyncActionHandler(
    private val debugMenu: DebugMenu,
) : (DebugMenuButton) -> Unit {
    override fun invoke(it: DebugMenuButton) {
        debugMenu.coroutineScope.launch {
            // The application scope passed here is the launched coroutine itself, so work started
            // under it is a child of the debug menu's scope.
            ServicesInitializer.initServices(applicationScope = this)
        }
    }
}
