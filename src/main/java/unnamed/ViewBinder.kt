/*
 * Binds a view through ViewBindingHelper; the options argument is not used.
 */
package unnamed

import android.view.View

object ViewBinder {
    fun bindView(view: View, options: RenderOptions) {
        ViewBindingHelper.bind(view)
    }
}
