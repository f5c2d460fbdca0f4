package unnamed

class ServicesInitializer {

    suspend fun initialize() {

        // This throws if no application is set or it is not a CoreServicesProvider.
        requireNotNull(ApplicationHolder.application).let {

            val sessionProvider: SessionProvider2 =
                (it as CoreServicesProvider).provideCoreServices().sessionProvider
            sessionProvider.refresh()
        }
    }
}
