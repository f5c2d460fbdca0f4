/*
 * Adapts menu callbacks to a MenuProvider. Creating the menu and selecting an item go to the
 * supplied handlers, while preparing and closing use fixed actions.
 */
package unnamed

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider

internal class MenuHostAdapter(
    private val onCreate: ChatsOverviewMenuFunction,
    private val onItemSelected: MenuItemSelectionReference,
) : MenuProvider {

    @Suppress("UNCHECKED_CAST")
    private val onPrepare: (Menu) -> Unit = SwitchLambda2(0) as (Menu) -> Unit
    private val onClosed: (Menu) -> Unit = EmptyMenuAction()

    /**
     * The handler's result tells the menu host whether the item was handled.
     */
    override fun onMenuItemSelected(menuItem: MenuItem) = onItemSelected.invoke(menuItem)

    override fun onMenuClosed(menu: Menu) = onClosed.invoke(menu)

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = onCreate.invoke(menu, menuInflater)

    override fun onPrepareMenu(menu: Menu) = onPrepare.invoke(menu)
}
