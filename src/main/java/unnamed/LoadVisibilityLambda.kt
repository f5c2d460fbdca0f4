/*
 * Shows the binder's input group, or removes it from layout, to match the view model's
 * isInputVisible flow. It keeps doing so for as long as the launching coroutine runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class LoadVisibilityLambda(
    binder: UserInputBinder
) : suspend (CoroutineScope) -> Unit {
    private val owner = binder

    /** Launched in the input field's lifecycleScope (UserInputBinder). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * collectLatest does not return while the flow stays active. It ends only when the coroutine
     * is cancelled or the flow completes.
     */
    suspend operator fun invoke() {
        owner.viewModel.isInputVisible.collectLatest { isVisible ->
            owner.inputGroup.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }
}
