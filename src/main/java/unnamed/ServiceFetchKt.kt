package unnamed

import retrofit2.Response

/** The activation tracker's repository: one call to the plugin activation API. */
object ServiceFetchKt {
/**
 * Throws unless the application is set and implements CoreServicesProvider.
 */
suspend fun fetch(verificationId: String, transactionId: String): Response<Unit> {
    val locator = (requireNotNull(ApplicationHolder.application) as CoreServicesProvider).serviceLocator()
    return locator.restService.getByName(
        ActivationApi::class.java,
        (requireNotNull(ApplicationHolder.application) as CoreServicesProvider).serviceLocator().remoteConfigService.config.baseUrl
    )
        .activate(verificationId, transactionId)
}
}
