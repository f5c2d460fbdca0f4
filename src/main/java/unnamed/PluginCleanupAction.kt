/*
 * Callback whose branch is chosen by that. With 0, it casts the argument to a text layout value
 * and does nothing else. Otherwise, it treats the argument as a debug menu button, clears the
 * prepared plugins and shows a confirming snackbar.
 */
package unnamed

internal class PluginCleanupAction(
    private val `that`: Int
) : Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?): Unit {
        when(that) {
            0 -> {
                (p1 as TextLayoutInfo)
                return 
            } 
            else -> {
                (p1 as DebugMenuButton)
                val initializers = ApplicationInitQueue.initializers
                val application = requireNotNull(ApplicationHolder2.application)
                (application as CoreServicesProvider).coreServices().pluginRegistry.preparedPlugins.clear()
                Snackbars.showMessage("Prepared Plugins cleared.")
                return 
            } 
        }
    }
}
