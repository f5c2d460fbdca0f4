/*
 * A click handler that binds a holder and its index to a three-argument action, so each click
 * calls action(holder, view, index).
 */
package unnamed

import android.view.View

class ViewClickAction2(
    val action: (ListModel2<*>, View, Int) -> Unit,
    val holder: ItemHolder<*>,
    val index: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        action.invoke(holder, view, index)
    }
}
