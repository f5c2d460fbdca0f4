package unnamed

class EventsExampleViewModel(repository: ServiceBootstrap) : CloseableHolder() {
    /**
     * Exposes a mutable title state that starts with a fixed string.
     */
    val title: MutableValueState<String> = StateFactories.createMutableState(
        "Events Example"
    )
}
