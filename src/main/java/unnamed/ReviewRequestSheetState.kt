package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The state of the conversation review request sheet (ReviewRequestBottomSheet, through
 * ReviewRequestViewModel): what the conversation's review-requests-info call returned (headline,
 * text, the message field's placeholder, whether a request is possible), the message to send and
 * the send's progress. [sheet]'s isHidden is mirrored into the bottom sheet's hiddenState, which
 * keeps the sheet from being swiped away while it is true (here: while the request is being sent).
 */
class ReviewRequestSheetState(
    val onSubmit: () -> Unit,
) {
    val title: MutableState<String> = mutableStateOf("")
    val description: MutableState<String> = mutableStateOf("")
    val placeholder: MutableState<String> = mutableStateOf("")
    val isRequestPossible: MutableState<Boolean> = mutableStateOf(false)

    /** True until the info has loaded. */
    val isLoading: MutableState<Boolean> = mutableStateOf(true)
    val isSending: MutableState<Boolean> = mutableStateOf(false)

    /** Set when the last send failed; the field stays filled so it can be sent again. */
    val hasError: MutableState<Boolean> = mutableStateOf(false)

    /** The review request message. */
    val textFieldState: TextFieldState = TextFieldState()

    val sheet: Sheet = Sheet()

    class Sheet {
        val isHidden: MutableState<Boolean> = mutableStateOf(false)
    }
}

/**
 * The review request sheet's content, laid out as [ReviewRequestContent]: the headline, then the
 * placeholder while loading, else the text and, when a request is possible, the message field and
 * the submit button.
 */
@Composable
fun ReviewRequestScreen(
    screenState: ReviewRequestSheetState,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .padding(bottom = 8.dp)
    ) {
        Text(
            text = screenState.title.value,
            style = LocalTypography.current.displaySmall,
            fontWeight = FontWeight.Bold
        )
        Crossfade(
            targetState = screenState.isLoading.value,
            label = "ReviewRequestCrossfade"
        ) { isLoading ->
            if (isLoading) {
                ReviewRequestPlaceholder()
            } else {
                Column {
                    Spacer(modifier = Modifier.height(16.dp))
                    clickableUrlTextFromString(
                        text = screenState.description.value
                    )
                    if (screenState.isRequestPossible.value) {
                        Spacer(modifier = Modifier.height(16.dp))
                        ScrollableTextField(
                            state = screenState.textFieldState,
                            modifier = Modifier.fillMaxWidth(),
                            lineLimits = TextFieldLineLimits.MultiLine(
                                minHeightInLines = 4,
                                maxHeightInLines = 10
                            ),
                            placeholder = { Text(text = screenState.placeholder.value) },
                            isError = screenState.hasError.value
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        LoadingPrimaryButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(R.string.Buttons__Submit),
                            onClick = screenState.onSubmit,
                            enabled = !screenState.isSending.value,
                            isLoading = screenState.isSending.value
                        )
                    }
                }
            }
        }
    }
}
