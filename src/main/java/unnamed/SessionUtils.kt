package unnamed

fun ContextMenuStateHolder.resetToIdle() {
    // Sets Closed unconditionally, whatever the current status is.
    status.value = ContextMenuStateHolder.ContextMenuStatus.Closed
}

/** The context menu state's actions in the static form that the menu's callbacks call. */
object SessionUtils {
    @JvmStatic
    fun resetToIdle(session: ContextMenuStateHolder) = session.resetToIdle()

    /** Closes the menu, as [resetToIdle] does. */
    @JvmStatic
    fun release(session: ContextMenuStateHolder) = session.resetToIdle()
}
