package unnamed


/**
 * Logs the back press and lets the fragment handle it.
 */
internal class BackPressHandler(val fragment: BaseDialogFragment2) : (BackPressOwner) -> Any? {

    override fun invoke(backPressOwner: BackPressOwner): Any? {
        val simpleName = backPressOwner.javaClass.simpleName
        LogTag.shorten(simpleName, 23, 0, "substring(...)")
        if (LogSettings.isDebugEnabled()) {
            Log.logDebug(simpleName, "BackPress")
        }
        // Whatever the fragment returns is handed back unchanged; the debug log is written only
        // when debug logging is enabled.
        return fragment.handleBackPress()
    }
}
