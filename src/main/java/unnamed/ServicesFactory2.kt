/*
 * Builds an InboxService from the application's service provider: the provider's inbox source,
 * plus its inbox repository wrapped in InboxRepositoryWrapper.
 */
package unnamed

class ServicesFactory2(
) : () -> InboxService {
    override fun invoke(): InboxService {
        val initCallbacks = ApplicationInitQueue.callbacks
        val application2 = ApplicationHolder2.application
        // Throws IllegalArgumentException if no application is held yet; the cast below then needs
        // the application to implement CoreServicesProvider.
        requireNotNull(application2)
        val application3 = application2 as CoreServicesProvider
        val service = application3.getServiceProvider().inboxSource
        val application4 = ApplicationHolder2.application
        requireNotNull(application4)
        val application5 = application4 as CoreServicesProvider
        val service2 = application5.getServiceProvider().inboxRepository
        val service3 = InboxRepositoryWrapper(service2)
        return InboxService(service, service3)
    }
}
