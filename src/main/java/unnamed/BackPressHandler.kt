package unnamed


/**
 * Logs the back press and lets the fragment handle it.
 */
internal class BackPressHandler(val fragment: BaseDialogFragment2) : (BackPressOwner) -> Any? {

    override fun invoke(backPressOwner: BackPressOwner): Any? {
        val simpleName = backPressOwner.javaClass.simpleName
        val tag = LogTag.shorten(simpleName, 23, 0, "substring(...)")
        if (LogSettings.isDebugEnabled()) {
            Log.logDebug(tag, "BackPress")
        }
        // Whatever the fragment returns is handed back unchanged; the debug log is written only
        // when debug logging is enabled.
        return fragment.handleBackPress()
    }
}

/**
 * The back press of a screen that is the app's first page (the jobs screen on its first tab): it
 * closes the app by finishing the fragment's activity.
 */
fun BackPressHandler(fragment: androidx.fragment.app.Fragment): () -> Unit = {
    fragment.requireActivity().finish()
}
