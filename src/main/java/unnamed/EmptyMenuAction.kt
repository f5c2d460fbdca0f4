package unnamed

import android.view.Menu

/** What happens when the menu closes: nothing (MenuProvider's own default). */
class EmptyMenuAction : (Menu) -> Unit {
    override fun invoke(menu: Menu) = Unit
}
