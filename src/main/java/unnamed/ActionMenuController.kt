/*
 * Keeps optional action callbacks and adds or removes Android menu items keyed by an index, where
 * ClipboardActionUtils maps each index to the item id, order and title.
 */
package unnamed

import android.view.Menu
import android.view.MenuItem

class ActionMenuController(val onAction: () -> Unit) {
    var visibilityState = Rect2.ZERO
    var onPrimaryAction: (() -> Unit)? = null
    var onSecondaryAction: (() -> Unit)? = null
    var onOverflowAction: (() -> Unit)? = null
    var onHelpAction: (() -> Unit)? = null

    companion object {
        /**
         * Adds an item with no group that shows in the action bar only if there is room.
         */
        @JvmStatic
        fun addActionItem(i: Int, menu: Menu) {
            menu.add(
                Menu.NONE,
                ClipboardActionUtils.toActionType(i),
                ClipboardActionUtils.toOrder(i),
                ClipboardActionUtils.getStringResId(i),
            )
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }

        /**
         * Adds or removes the item so that its presence matches whether action is non-null; when
         * both already agree the menu is left unchanged, so repeated calls never add duplicates.
         */
        @JvmStatic
        fun syncActionItem(
            menu: Menu,
            i: Int,
            action: (() -> Unit)?,
        ) {
            if (action != null && menu.findItem(ClipboardActionUtils.toActionType(i)) == null) {
                ActionMenuController.addActionItem(i, menu)
            } else if (action == null && menu.findItem(ClipboardActionUtils.toActionType(i)) != null) {
                menu.removeItem(ClipboardActionUtils.toActionType(i))
            }
        }
    }
}
