package unnamed

/**
 * The events graph's conversation service (EventsComponentFactory.ConversationServiceFactory): the
 * mark-as-hired use case over the events messenger API, built per call on the environment current
 * then, as EventsRepository builds its APIs. A Kotlin helper because Java cannot use
 * RetrofitConfiguration's defaults.
 */
fun eventsMarkAsHiredUseCase(
    services: () -> AppServices,
    remoteConfig: () -> EnvironmentResolver,
): MarkAsHiredUseCase = MarkAsHiredUseCase {
    services().serviceFactory.getOrCreate(
        MessengerApi3::class.java,
        RetrofitConfiguration(baseUrl = remoteConfig().getCurrentEnvironment().apiBaseUrl)
    )
}
