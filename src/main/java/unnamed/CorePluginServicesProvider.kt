package unnamed

/**
 * Implemented by the application: hands out the services of the plugin API, as [UiStateProvider.uiState] (the name the
 * plugins' messages, feedback and service lookups cast the application to).
 */
interface CorePluginServicesProvider : UiStateProvider

// The other names under which the plugins ask the application for their services.

fun CorePluginServicesProvider.getUiState(): CorePluginServices = uiState

val CorePluginServicesProvider.pluginServices: CorePluginServices get() = uiState

val CorePluginServicesProvider.services: CorePluginServices get() = uiState

fun CorePluginServicesProvider.getCorePluginServices(): CorePluginServices = uiState

@JvmName("getPluginServicesOf")
fun CorePluginServicesProvider.getPluginServices(): CorePluginServices = uiState

fun CorePluginServicesProvider.pluginServices(): CorePluginServices = uiState

fun CorePluginServicesProvider.corePluginServices(): CorePluginServices = uiState

@JvmName("getServicesOf")
fun CorePluginServicesProvider.getServices(): CorePluginServices = uiState

fun CorePluginServicesProvider.coreServices(): CorePluginServices = uiState

@get:JvmName("corePluginServicesOf")
val CorePluginServicesProvider.corePluginServices: CorePluginServices get() = uiState
