package unnamed

import androidx.fragment.app.DialogFragment

/**
 * Dismisses something when invoked: a context menu (its controller first, then the session goes
 * back to idle), or a sheet.
 */
class DismissAction(private val dismiss: () -> Unit) : () -> Unit {
    internal constructor(session: ContextMenuStateHolder, controller: ContinuationRunner) : this({
        // The controller is dismissed before the session returns to idle.
        controller.dismiss()
        ResetStateHelper.resetToIdle(session)
    })

    /**
     * Passed to withStateAtLeast, so it runs only once the sheet is at least resumed.
     */
    constructor(sheet: DialogFragment) : this({ sheet.dismiss() })

    override fun invoke() {
        dismiss()
    }
}
