/*
 * Turns a View into a BoundView; the companion keeps one shared DefaultViewBinder.
 */
package unnamed

import android.view.View
import unnamed.DefaultViewBinder as ViewBinder

interface ViewBinderFactory {
    fun bindView(view: View): BoundView

    companion object {
        val instance = ViewBinder()
    }
}
