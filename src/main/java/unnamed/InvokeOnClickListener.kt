/*
 * Click listener that ignores the view and triggers the binder's user-input action.
 */
package unnamed

import android.view.View

internal class InvokeOnClickListener(
    binder: UserInputBinder
 ) : Function1<View, Unit> {
    private val host = binder

    override fun invoke(it: View) {
        host.showUserInputAction()
    }
}
