package unnamed

class EventsExampleViewModel(repository: ServiceBootstrap) : CloseableHolder() {
    /**
     * Exposes a mutable title state that starts with a fixed string.
     */
    val title: MutableValueState<String> = StateFactories.createMutableState(
        "Events Example"
    )

    /** [title] under the name the example screen reads (the shown text). */
    val state: MutableValueState<String> get() = title
}
