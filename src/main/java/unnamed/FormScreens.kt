/*
 * Compose pieces of a feedback form. FormScreen wraps FormBody in a pull-to-refresh container, and
 * FormSections stacks seven answer sections read from one FormUiState that share a single
 * callbacks object. The title, subtitle and send button take their text from string resources and
 * their colors from LocalTheme. The refresh gesture and the send button both read isLoading, so
 * each is disabled while a load runs.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * The order of calls here is the on-screen order of the answers, and the first argument to every
 * ScrollableContent is null.
 */
@Composable
fun FormSections(
    state: FormUiState,
    callbacks: AnswerCallbacks
) {
    ScrollableContent(
        null,
        state.priceAnswer.value,
        callbacks
    )

    ScrollableContent(
        null,
        state.newCustomerAnswer.value,
        callbacks
    )

    ScrollableContent(
        null,
        state.awardAnswer.value,
        callbacks
    )

    ScrollableContent(
        null,
        state.careerDecisionAnswer.value,
        callbacks
    )

    ScrollableContent(
        null,
        state.customerTypeAnswer.value,
        callbacks
    )

    ScrollableContent(
        null,
        state.bestProjectAnswer.value,
        callbacks
    )

    ScrollableContent(
        null,
        state.customerTipAnswer.value,
        callbacks
    )
}

@Composable
fun FormScreen(
    modifier: Modifier = Modifier,
    screenState: FormUiState,
    refreshData: () -> Unit,
    submit: () -> Unit
) {
    ScreenEffects(null, null)
    // enabled is the negation of isLoading, so pulling does nothing during a load, while
    // isRefreshing alone drives the indicator.
    PullRefreshWithHandler(
        modifier = modifier.fillMaxSize(),
        isRefreshing = screenState.isRefreshing.value,
        refresh = { refreshData() },
        enabled = !screenState.isLoading.value,
        content = {
            FormBody(
                screenState = screenState,
                submit = submit
            )
        }
    )
}

@Composable
fun TitleText() {
    // The headline uses the largest display style in the onSurface color.
    Text(
        text = stringResource(R.string.feedback_title),
        style = MaterialTheme.typography.displayLarge,
        color = LocalTheme.current.onSurface
    )
}

@Composable
fun ActionButton(
    onClick: () -> Unit,
    screenState: FormUiState,
) {
    // When disabled, only the container switches to the disabled shade, and the content keeps the
    // surface color.
    LoadingPrimaryButton(
        modifier = Modifier
            .fillMaxWidth(),
        text = stringResource(R.string.action_name_send),
        onSubmit = { onClick() },
        enabled = screenState.isLoading.value.not(),
        buttonColors = ButtonDefaults.buttonColors(
            containerColor = LocalTheme.current.primary,
            contentColor = LocalTheme.current.surface,
            disabledContainerColor = LocalTheme.current.disabledContainer(),
            disabledContentColor = LocalTheme.current.surface
        )
    )
}

@Composable
fun SubtitleText() {
    // The subtitle sits in body style and the secondary text color, below the title's weight.
    Text(
        text = stringResource(R.string.feedback_subtitle),
        color = LocalTheme.current.secondaryText(),
        style = MaterialTheme.typography.bodyLarge
    )
}
