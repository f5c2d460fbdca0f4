package unnamed

interface CoreHomeServicesProvider {
    /**
     * Each implementation decides whether it returns a shared instance or a new one per call.
     */
    fun provide(): HomeServices
}

// The other names under which the screens ask the application for its home services.

val CoreHomeServicesProvider.coreHomeServices: HomeServices get() = provide()

fun CoreHomeServicesProvider.coreHomeServices(): HomeServices = provide()

fun CoreHomeServicesProvider.homeServices(): HomeServices = provide()

fun CoreHomeServicesProvider.services(): HomeServices = provide()

val CoreHomeServicesProvider.homeServices: HomeServices get() = provide()

val CoreHomeServicesProvider.homeComponent: HomeServices get() = provide()

fun CoreHomeServicesProvider.requireFeedsService(): HomeServices = provide()
