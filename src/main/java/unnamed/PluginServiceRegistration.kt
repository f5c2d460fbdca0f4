/*
 * Opens the listener's URL with the link opener of the core plugin services reached from the held
 * application.
 */
package unnamed

internal class PluginServiceRegistration(private val listener: SettingsAddServicesLink) : () -> Unit {
    override fun invoke() {

        // Throws IllegalArgumentException if no application is held, and the casts below throw
        // ClassCastException on a type mismatch.
        val app = requireNotNull(ApplicationHolder.getApplication())
        val provider = app as CorePluginServicesProvider
        val coreServices = provider.uiState as CorePluginServices
        coreServices.linkOpener.open(listener.url)
    }
}
