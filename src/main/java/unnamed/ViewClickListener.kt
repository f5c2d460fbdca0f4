/*
 * Wraps a (View) -> Unit and passes every invocation straight to it.
 */
package unnamed

import android.view.View

class ViewClickListener(val onClick: (View) -> Unit) : (View) -> Unit {
    override fun invoke(view: View) {
        onClick(view)
    }
}
