package unnamed

class EventsLoader(
    val owner: EnvironmentManager2,
) {
    suspend operator fun invoke(): IapTestEnvironment {
        // Each call creates a new native API before fetching the "events" test environment.
        return owner.createNativeApi().fetchTestEnvironment("events", 1)
    }
}
