/*
 * Lays out a review-request sheet driven by one ScreenState2: a bold title, then a crossfade
 * between a centered loading indicator and the body. The body shows the description through
 * clickableUrlTextFromString and, only when hasError is set, a multiline text field marked as an
 * error plus a submit button. Each part reads its values from the state's holders while composing.
 */
package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun ReviewRequestPlaceholder() {
    // The 120 dp minimum height keeps the loading area from shrinking to the size of the indicator
    // alone.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 120.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LoadingIndicator()
    }
}

@Composable
fun ReviewRequestError(
    screenState: ScreenState2
) {
    // The field grows from 4 to 10 lines and is always drawn with error styling; its text lives in
    // screenState.textFieldState rather than here.
    ScrollableTextField(
        state = screenState.textFieldState,
        modifier = Modifier
            .fillMaxWidth(),
        textStyle = null,
        colors = null,
        lineLimits = TextFieldLineLimits.MultiLine(
            minHeightInLines = 4,
            maxHeightInLines = 10
        ),
        label = null,
        placeholder = null,
        leadingIcon = null,
        trailingIcon = null,
        isError = true
    )
    Spacer(modifier = Modifier.height(16.dp))
    // The button is disabled exactly while it shows its loading state. Because it reads isLoading
    // directly, it can show loading while the crossfade fades this content out after loading
    // starts.
    LoadingPrimaryButton(
        modifier = Modifier
            .fillMaxWidth(),
        text = stringResource(R.string.Buttons__Submit),
        onClick = screenState.onSubmit,
        enabled = !screenState.isLoading.value,
        isLoading = screenState.isLoading.value
    )
}

@Composable
fun ReviewRequestContent(
    screenState: ScreenState2
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .padding(bottom = 8.dp)
            .contentContainer()
    ) {
        Text(
            text = screenState.title.value,
            style = LocalTypography.current.displaySmall,
            fontWeight = FontWeight.Bold
        )
        // The crossfade keys on isLoading alone, so toggling it swaps placeholder and body with a
        // fade; the label only names the animation for tooling.
        Crossfade(
            targetState = screenState.isLoading.value,
            label = "ReviewRequestCrossfade"
        ) { isLoading ->
            if (isLoading) {
                ReviewRequestPlaceholder()
            } else {
                ReviewRequestScreen(screenState)
            }
        }
    }
}

@Composable
fun ReviewRequestScreen(
    screenState: ScreenState2
) {
    Column {
        Spacer(modifier = Modifier.height(16.dp))
        clickableUrlTextFromString(
            text = screenState.description.value
        )
        // The error block is added only when hasError is true, with its own 16 dp gap below the
        // description.
        if (screenState.hasError.value) {
            Spacer(modifier = Modifier.height(16.dp))
            ReviewRequestError(screenState)
        }
    }
}

/** The review request sheet's content column: nothing in the tree sets it apart, so it adds nothing. */
private fun Modifier.contentContainer(): Modifier = this
