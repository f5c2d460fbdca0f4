/*
 * Shows the progress bar while the view model reports loading and hides it otherwise, by
 * collecting loadingState; invoke ignores its scope and suspends for as long as that collection
 * runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope

class VisibilityLauncher(private val binder: UserInputBinder) : suspend (CoroutineScope) -> Unit {

    /** Launched in the input field's lifecycleScope (UserInputBinder). */
    override suspend fun invoke(scope: CoroutineScope) = launch()

    suspend fun launch() {
        binder.viewModel.loadingState.collectWith { isLoading ->
            binder.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }
}
