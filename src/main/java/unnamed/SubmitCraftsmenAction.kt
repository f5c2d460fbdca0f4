/*
 * Submits the website and social-media links from the profile edit form and maps the result back
 * onto the form state. It raises the loading flag, normalizes each URL, and sends them together in
 * one SocialMediaBody through the repository. Validation errors are shown on the six inputs, and
 * the first failing input is focused. Any other failure opens an error dialog, and success emits
 * NoFocusRequest. The loading flag is reset after the branch, but not on cancellation, because the
 * CancellationException is rethrown first.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.base.dialog.predefined.CraftsmenDialogFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal class SubmitCraftsmenAction(
    private val viewModel: ProfileEditViewModel,
) {
    suspend operator fun invoke() {
        viewModel.uiState.isLoading.value = true

        val state = viewModel.state
        // All six URLs are read before the request starts, so edits made while it runs are not
        // sent.
        val websiteUrl = state.websiteUrl.normalizeScheme()
        val xingUrl = state.xingUrl.normalizeScheme()
        val linkedInUrl = state.linkedInUrl.normalizeScheme()
        val facebookUrl = state.facebookUrl.normalizeScheme()
        val instagramUrl = state.instagramUrl.normalizeScheme()
        val pinterestUrl = state.pinterestUrl.normalizeScheme()
        val body = SocialMediaBody(
            facebookUrl = facebookUrl,
            instagramUrl = instagramUrl,
            linkedInUrl = linkedInUrl,
            pinterestUrl = pinterestUrl,
            websiteUrl = websiteUrl,
            xingUrl = xingUrl,
        )

        // The outcome becomes a nullable Throwable, where null means the fetch returned normally,
        // so the when below can branch on its type.
        val exception: Throwable? = try {
            viewModel.repository.fetch(body)
            null
        } catch (e: CancellationException) {
            // Rethrowing keeps cancellation working; otherwise the generic catch would swallow it
            // and show the error dialog.
            throw e
        } catch (e: Throwable) {
            e
        }

        when {
            // This branch must come before the exception != null branch, which would also match
            // validation failures.
            exception is ApiValidationException -> {
                val response = exception.response
                val errors = response?.errors
                // If the response or its error list is null, no input is touched. For example,
                // errors [{source = input3's key, message "Invalid URL"}] sets input3's error to
                // "Invalid URL" and the other five to empty strings.
                if (errors != null) {
                    // show the message of the matching error below each input, or clear it
                    viewModel.uiState.input1.value.error.value =
                        errors.firstOrNull { it.source == viewModel.uiState.input1.value.key }?.message ?: ""
                    viewModel.uiState.input2.value.error.value =
                        errors.firstOrNull { it.source == viewModel.uiState.input2.value.key }?.message ?: ""
                    viewModel.uiState.input3.value.error.value =
                        errors.firstOrNull { it.source == viewModel.uiState.input3.value.key }?.message ?: ""
                    viewModel.uiState.input4.value.error.value =
                        errors.firstOrNull { it.source == viewModel.uiState.input4.value.key }?.message ?: ""
                    viewModel.uiState.input5.value.error.value =
                        errors.firstOrNull { it.source == viewModel.uiState.input5.value.key }?.message ?: ""
                    viewModel.uiState.input6.value.error.value =
                        errors.firstOrNull { it.source == viewModel.uiState.input6.value.key }?.message ?: ""
                    // trigger focus request on first error
                    errors.firstOrNull()?.source?.let {
                        // If the first error's source matches none of the six keys, the result is
                        // null and no focus is requested.
                        when (it) {
                            viewModel.uiState.input1.value.key -> viewModel.uiState.input1.value.handler
                            viewModel.uiState.input2.value.key -> viewModel.uiState.input2.value.handler
                            viewModel.uiState.input3.value.key -> viewModel.uiState.input3.value.handler
                            viewModel.uiState.input4.value.key -> viewModel.uiState.input4.value.handler
                            viewModel.uiState.input5.value.key -> viewModel.uiState.input5.value.handler
                            viewModel.uiState.input6.value.key -> viewModel.uiState.input6.value.handler
                            else -> null
                        }?.let {
                            // Focus runs in its own viewModelScope coroutine, so this action does
                            // not wait for it before clearing loading.
                            viewModel.viewModelScope.launch {
                                viewModel.focusRequestSideEffect(it)
                            }
                        }
                    }
                } else if (BuildConfig.DEBUG) {
                    // Only debug builds log this case; otherwise a validation failure without
                    // errors changes nothing visible.
                    logWarning("[craftsmen]Received empty errorBody")
                }
            }
            exception != null -> {
                // The dialog is built with cancelable false; its primary button is handled by a
                // DialogButtonListener holding the view model, and the secondary button has no
                // handler.
                CraftsmenDialogFragment.Launcher.showDialog(
                    DialogFragmentConfig(
                        title = getStringRes(R.string.craftsmen_common_error_dialog_title),
                        text = getStringRes(R.string.craftsmen_common_error_dialog_description),
                        primaryButtonText = getStringRes(R.string.craftsmen_common_error_dialog_button_okay),
                        secondaryButtonText = getStringRes(R.string.craftsmen_common_button_text_cancel),
                        showButtonsStacked = false,
                        isDestructive = false,
                        onPrimaryClick = DialogButtonListener(viewModel),
                        onSecondaryClick = null,
                        cancelable = false
                    )
                )
            }
            else -> {
                // no errors: signal that no input needs focus
                viewModel.uiState.events.send(ViewRequestEvent.NoFocusRequest)
            }
        }
        // This runs after every branch, so the form leaves loading whether errors, the dialog, or
        // success followed.
        viewModel.uiState.isLoading.value = false
    }
}
