package unnamed

import kotlin.Lazy

/**
 * Each check runs once, on first read. Later reads return the cached result for the rest of the
 * process.
 */
val enabledLazy: Lazy<Boolean> = lazy { IsPlayServicesAvailable() }
val servicesLazy: Lazy<Boolean> = lazy { ServicesReadyCheck() }
val thirdLazy: Lazy<Boolean> = lazy { ThirdPartyCheck() }

fun ApplicationInfo2.isEnabled(): Boolean {
    return enabledLazy.value
}

fun ApplicationInfo2.isServiceReady(): Boolean {
    // Throws if the holder has no application yet.
    val servicesImpl = requireNotNull(ApplicationHolder2.application) as CorePluginServicesProvider

    val servicesState = servicesImpl.getUiState() as CorePluginServices

    return servicesState.readyState.isReady()
}
