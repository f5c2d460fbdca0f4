package unnamed

/** Implemented by the application: hands out the services of the plugin API. */
interface CorePluginServicesProvider {
    fun getUiState(): CorePluginServices
}

// The other names under which the plugins ask the application for their services.

val CorePluginServicesProvider.uiState: CorePluginServices get() = getUiState()

val CorePluginServicesProvider.pluginServices: CorePluginServices get() = getUiState()

val CorePluginServicesProvider.services: CorePluginServices get() = getUiState()

fun CorePluginServicesProvider.getCorePluginServices(): CorePluginServices = getUiState()

@JvmName("getPluginServicesOf")
fun CorePluginServicesProvider.getPluginServices(): CorePluginServices = getUiState()

fun CorePluginServicesProvider.pluginServices(): CorePluginServices = getUiState()

fun CorePluginServicesProvider.corePluginServices(): CorePluginServices = getUiState()

@JvmName("getServicesOf")
fun CorePluginServicesProvider.getServices(): CorePluginServices = getUiState()

fun CorePluginServicesProvider.coreServices(): CorePluginServices = getUiState()

@get:JvmName("corePluginServicesOf")
val CorePluginServicesProvider.corePluginServices: CorePluginServices get() = getUiState()
