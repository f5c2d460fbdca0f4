package unnamed

/**
 * Kind 0 resets the application's resettable service and returns Unit; any other kind returns a
 * new ImageSaver.
 */
class ServiceProviderFactory2(
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return if (kind == 0) {
            // Throws if no application is held.
            val application = requireNotNull(ApplicationHolder2.application)
            ((application as UiStateProvider).uiState as CorePluginServices)
                .resettable
                .reset()
            Unit
        } else {
            ImageSaver()
        }
    }
}
