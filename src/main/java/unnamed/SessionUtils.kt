package unnamed

fun ContextMenuStateHolder.resetToIdle() {
    // Sets Closed unconditionally, whatever the current status is.
    _status.value = ContextMenuStateHolder.ContextMenuStatus.Closed
}
