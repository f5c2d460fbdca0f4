/*
 * Shows the loading indicator, resolves the URI through the photo URI factory, shows an error text
 * on failure, and passes a successful result on for applying before hiding the indicator.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import android.net.Uri

suspend fun loadUriCoroutine(viewModel: StateViewModel, uri: Uri) {
    viewModel.getState().loadingIndicator.visibility.setValue(true)
    val newUriResult = viewModel.photoUriFactory.value.resolveUri(uri)
    if (newUriResult.isFailure) {
        CorePluginMessages.showText(StringResources.getStringRes(R.string.CRAFTSMEN_FAILED_TO_LOAD))
    }
    if (newUriResult.isSuccess) {
        val newUri = newUriResult.getOrThrow()
        // The indicator is hidden right after this launch call returns, not after ApplyUriLambda
        // finishes.
        CoroutineBuilders.launchCoroutineDefault(
            viewModel.viewModelScope(),
            MainDispatchers.main,
            null,
            ApplyUriLambda(viewModel, newUri, null),
            2
        )
    }
    viewModel.getState().loadingIndicator.visibility.setValue(false)
}
