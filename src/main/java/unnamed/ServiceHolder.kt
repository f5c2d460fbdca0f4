/*
 * Lazily resolves core services from the registered application on first access.
 */
package unnamed

object ServiceHolder {
    val serviceLazy = lazy {
        requireNotNull(ApplicationHolder.application)
                .let { it as CoreServicesProvider }
                .coreServices
    }
}
