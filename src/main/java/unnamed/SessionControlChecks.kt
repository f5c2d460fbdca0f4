package unnamed

/** Checks on a [SessionControl] (compose's selection registrar under a lost name) that the selection filters make. */
internal object SessionControlChecks {
    /** Whether [control]'s current selections hold one for the selectable [key] (its state map has the key). */
    fun contains(control: SessionControl, key: Long): Boolean = control.getState().findKeyIndex(key) >= 0
}
