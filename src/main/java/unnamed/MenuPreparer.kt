/*
 * Contract for a single call that receives an Android Menu to prepare.
 */
package unnamed

import android.view.Menu

interface MenuPreparer {
    fun prepareMenu(menu: Menu)
}
