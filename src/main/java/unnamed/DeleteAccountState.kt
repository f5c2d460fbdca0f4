package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The state of the delete-account screen (DeleteAccountDialog, which imports it under the flattened name
 * RequestReviewState): the header's back icon calls [dismiss], the delete row shows [description] under its title,
 * and tapping the row hands the delete-account URL and its title to [requestUrl] to be opened.
 */
class DeleteAccountState(
    private val onDismiss: () -> Unit,
    val requestUrl: (url: String, title: String) -> Unit,
) {
    /** The delete row's text under its title; starts empty. */
    val description: MutableState<String> = mutableStateOf("")

    fun dismiss() = onDismiss()
}
