package unnamed

import androidx.fragment.app.DialogFragment

/**
 * Dismisses something when invoked: a context menu (its controller first, then the session goes
 * back to idle), a sheet, or a header menu (its callback gets the entry's url, then the menu
 * hides).
 */
class DismissAction(private val dismiss: () -> Unit) : () -> Unit {
    internal constructor(session: ContextMenuStateHolder, controller: MenuController) : this({
        // The controller is dismissed before the session returns to idle.
        controller.dismiss()
        ResetStateHelper.resetToIdle(session)
    })

    /**
     * Passed to withStateAtLeast, so it runs only once the sheet is at least resumed.
     */
    constructor(sheet: DialogFragment) : this({ sheet.dismiss() })

    /**
     * The menu callback gets the entry's URL first. Only after that is the visible state set to
     * false.
     */
    constructor(favoriteState: FavoriteState, menuItem: HeaderMenuEntry, visibleState: MutableValue<Boolean>) : this({
        favoriteState.onMenuItem.invoke(menuItem.url)
        visibleState.value = false
    })

    override fun invoke() {
        dismiss()
    }

    /**
     * What a text selection's context menu closes first (the selection manager's dismiss; the Compose class under a
     * lost name, written ContinuationRunner in the first commit).
     */
    fun interface MenuController {
        fun dismiss()
    }
}
