/*
 * Launches a SubmitItemCoroutine for the item in the view model's scope, but only while
 * isSubmitting is false; otherwise the call does nothing.
 */
package unnamed

import de.talrato.profis.nativemessenger.NativeMessengerFragment

/**
 * Submit the item.
 */
class SubmitItemAction(private val fragment: NativeMessengerFragment, private val item: FileUpload) : Function0<Unit> {
    override fun invoke() {
        val viewModel = fragment.viewModel
        val item = item
        if (!viewModel.isSubmitting.value) {
            CoroutineLauncher.launch(
                ViewModelScopes.viewModelScope(viewModel), null, null,
                SubmitItemCoroutine(viewModel, item, null), 3
            )
        }
    }
}
