// Stand-in: the "ShowKase" debug-menu item opens the Showkase component browser (com.airbnb.android:showkase),
// which no registry here serves. This plain stand-in lets the portal and mover debug menus build: a click (on any
// debug-menu button) logs that the browser is not in this build and opens nothing.
package unnamed

import android.util.Log

class ShowkaseClickHandlerFactory : (Any?) -> Unit {
    override fun invoke(button: Any?) {
        Log.i("ShowKase", "The Showkase browser is not part of this build")
    }
}
