package unnamed

/**
 * Throws unless the application is set and implements CoreServicesProvider.
 */
suspend fun fetch(verificationId: String, transactionId: String): Response<Any> {
    val locator = (requireNotNull(ApplicationHolder.application) as CoreServicesProvider).serviceLocator()
    return locator.serviceFactory.getByName(
        ActivationApi::class.java,
        (requireNotNull(ApplicationHolder.application) as CoreServicesProvider).serviceLocator().remoteConfig.config().baseUrl
    )
        .activate(verificationId, transactionId)
}
