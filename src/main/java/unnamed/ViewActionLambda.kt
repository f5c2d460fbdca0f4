/*
 * Turns a three-argument view action into a View callback by fixing the model and index given at
 * construction.
 */
package unnamed

import android.view.View

class ViewActionLambda(viewAction: (ListModel2<*>, View, Int) -> Unit, viewKey: ListModel2<*>, viewIndex: Int) : (View) -> Unit {
    val viewAction: (ListModel2<*>, View, Int) -> Unit = viewAction
    val viewKey: ListModel2<*> = viewKey
    val viewIndex: Int = viewIndex

    override fun invoke(p1: View) {
        viewAction.invoke(viewKey, p1, viewIndex)
    }
}
