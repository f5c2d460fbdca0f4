/*
 * A Provider6 whose get builds one of two objects, depending on the constructor used: an
 * EventsExampleViewModel or an ActivationTracker, each built from the wrapped Provider5's value.
 */
package unnamed

class ServiceProvider : Provider6<Any?> {
    // Selects which object get() builds.
    private val kind: Int
    private val provider: Provider5<*>

    constructor(provider: Provider5<*>) {
        this.kind = 0
        this.provider = provider
    }

    constructor(moduleDependency: ModuleDependency, provider: Provider5<*>) {
        this.kind = 1
        this.provider = provider
    }

    override fun get(): Any {
        return when (kind) {
            0 -> {
                // The cast throws ClassCastException if the provider yields another type.
                val eventBus = provider.get() as ServiceBootstrap
                EventsExampleViewModel(eventBus)
            }
            else -> {
                val syncManager = provider.get() as ServiceFetchKt
                ActivationTracker(syncManager)
            }
        }
    }
}
