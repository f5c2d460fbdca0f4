/*
 * Click handler that ignores the clicked view and asks the binder's view model to send its
 * message. The file suppressions let it reach binder members whose visibility would otherwise
 * block access.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import android.view.View
import kotlin.jvm.functions.Function1

class ViewClickLambda(binder: UserInputBinder) : Function1<View, Unit> {
    private val fragment = binder

    override fun invoke(it: View) {
        fragment.viewModel.sendMessage()
    }

}
