package unnamed

/**
 * Sets the loading state, runs the core services initialization and then calls [onComplete].
 *
 * @property loadingState Mutable state for loading indication.
 * @property onComplete Callback invoked after the initialization.
 */
class InitializeCoreServicesAction(
    val loadingState: MutableValue<Boolean>,
    val onComplete: () -> Unit
) : () -> Unit {
    override fun invoke() {
        loadingState.value = true
        // Throws if no application is registered or it does not provide core plugin services. Then
        // onComplete never runs and loading stays true.
        val application = requireNotNull(ApplicationHolder.getApplication())
        val services = (application as CorePluginServicesProvider).corePluginServices() as CorePluginServices
        services.initializer.initialize()
        onComplete()
    }
}
