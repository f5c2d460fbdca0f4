package unnamed

/**
 * Whether the core plugin services report themselves ready (PluginStatusKt caches the first
 * answer). Throws if the holder has no application yet.
 */
fun ServicesReadyCheck(): Boolean {
    val servicesImpl = requireNotNull(ApplicationHolder2.application) as CorePluginServicesProvider
    return (servicesImpl.getUiState() as CorePluginServices).readyState.isReady()
}
