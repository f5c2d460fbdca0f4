package unnamed

import android.view.View

internal class InvokeOnClickListener(
    private val host: UserInputBinder
 ) : Function1<View, Unit> {
    /**
     * The clicked view is ignored. Every click calls showUserInputAction.
     */
    override fun invoke(it: View) {
        host.showUserInputAction()
    }
}
