package unnamed

object CorePluginMessages {
    /**
     * Looked up on every access; throws if application is null or uiState is not a CorePluginMw.
     */
    private val services: CorePluginMw
        get() = (requireNotNull(ApplicationHolder.application) as UiStateProvider).uiState as CorePluginMw

    fun showWithBlock(block: SnackBarBuilderWithButtons.() -> Unit) { services.messages.showWithBlock(block) }
    fun showText(text: String) { services.messages.showText(text) }
    fun showNotice(text: String) { services.messages.showNotice(text) }
    /**
     * The second argument is always null.
     */
    fun showToast(text: String) { services.messages.showToast(text, null) }
    fun showAction(text: String, action: () -> Unit) { services.messages.showAction(text, action) }
}
