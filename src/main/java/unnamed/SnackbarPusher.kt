package unnamed

/** Shows a text in the app's snack bar (the plug-ins' message service, [CorePluginMessages.showText]). */
object SnackbarPusher {
    fun push(text: UiText) = CorePluginMessages.showText(text.asString(requireNotNull(ApplicationHolder.application)))

    /** A text already resolved (ActionCallback2's "no mail app" message). */
    fun push(text: String) = CorePluginMessages.showText(text)
}
