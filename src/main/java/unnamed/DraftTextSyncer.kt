/*
 * Mirrors the view model's draft text into the input field while the collecting coroutine runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class DraftTextSyncer(binder: UserInputBinder) : suspend (CoroutineScope) -> Unit {
    private val composer = binder

    /** Launched in the input field's lifecycleScope (UserInputBinder). */
    override suspend fun invoke(scope: CoroutineScope) = sync()

    suspend fun sync() {
        composer.viewModel.draftText.collectValues {
            val currentText = composer.userInputField.text.toString()
            // Equal text is skipped so setText doesn't reset the cursor.
            if (currentText != it) {
                composer.userInputField.setText(it)
            }
        }
    }

}
