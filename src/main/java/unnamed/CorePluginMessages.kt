package unnamed

object CorePluginMessages {
    /**
     * Looked up on every access; throws if application is null or uiState is not a CorePluginMw.
     */
    private val services: CorePluginMw
        get() = (requireNotNull(ApplicationHolder.application) as UiStateProvider).uiState as CorePluginMw

    /** The snack bar service under the names the plug-ins show their messages by. */
    private val CorePluginMw.messages: CorePluginSnackbars get() = CorePluginSnackbars(snackbarService)

    fun showWithBlock(block: SnackBarBuilderWithButtons.() -> Unit) { services.messages.showWithBlock(block) }
    fun showText(text: String) { services.messages.showText(text) }
    @JvmStatic
    fun showNotice(text: String) { services.messages.showNotice(text) }
    /** A success message (mark as hired): shown as a plain text snack bar, like [showText]. */
    fun showSuccessText(text: String) { services.messages.showText(text) }
    /**
     * The second argument is always null.
     */
    fun showToast(text: String) { services.messages.showToast(text, null) }
    fun showAction(text: String, action: () -> Unit) { services.messages.showAction(text, action) }

    /** [showText] under the name the error paths call it (an error message's snack bar). */
    @JvmStatic
    fun show(text: String) = showText(text)

    /** [showWithBlock] under the name the error paths call it with a configured snack bar (message and action). */
    fun show(block: SnackBarBuilderWithButtons.() -> Unit) = showWithBlock(block)
}

/** The plug-in services, as the messages read them. */
typealias CorePluginMw = CorePluginServices

/** Shows the plug-ins' messages through the app's snack bar service. */
class CorePluginSnackbars(private val service: SnackbarService) {
    fun showWithBlock(block: SnackBarBuilderWithButtons.() -> Unit) = service.onConfigure(block)

    fun showText(text: String) = service.onMessage(text)

    fun showNotice(text: String) = service.onNavigate(text)

    /** A snack bar with [title] and an optional [message] below it. */
    fun showToast(title: String, message: String?) = service.onConfigure(SnackbarConfigurer(title, message))

    fun showAction(text: String, action: () -> Unit) = service.onActionWithCallback(text, action)
}
