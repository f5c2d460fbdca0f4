/*
 * Drives a floating text toolbar through a platform ActionMode. show writes the rectangle and the
 * four actions into the shared menu controller, then either starts a mode or refreshes the running
 * one. hide finishes the mode and forgets it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.ActionMode
import androidx.compose.ui.platform.AndroidComposeView

class ActionModeController(
    val view: AndroidComposeView
) : TextToolbarHost {

    var actionMode: ActionMode? = null

    val callbacks = ActionMenuController(ToolbarDismissCallback(this))

    var status = ToolbarStatus.Hidden

    override fun show(
        rect: Rect2,
        onCopyRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?
    ) {
        callbacks.visibilityState = rect
        callbacks.onPrimaryAction = onCopyRequested
        // Paste goes to the overflow slot and cut to the secondary slot.
        callbacks.onOverflowAction = onPasteRequested
        callbacks.onSecondaryAction = onCutRequested
        callbacks.onHelpAction = onSelectAllRequested

        val actionMode = this.actionMode

        if (actionMode == null) {
            status = ToolbarStatus.Shown
            this.actionMode = ActionModeStarter.start(view, ActionModeCallbackAdapter(callbacks), 1)
        } else {
            actionMode.invalidate()
        }
    }

    override fun hide() {
        status = ToolbarStatus.Hidden
        actionMode?.finish()
        // Clearing the reference makes the next show start a new mode.
        actionMode = null
    }

    override val getStatus: ToolbarStatus get() = status
}
