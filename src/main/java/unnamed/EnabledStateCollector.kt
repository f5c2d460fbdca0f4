/*
 * Keeps the submit button's enabled flag in step with the view model's enabledState.
 */
package unnamed

import unnamed.SearchSubmitHost as SearchViewModel

private suspend fun SearchViewModel.collectEnabledState() {
    viewModel.enabledState.collectWith { enabled ->
        submitButton.isEnabled = enabled
    }
}
