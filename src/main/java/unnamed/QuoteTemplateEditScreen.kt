package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The quote template editor (QuoteTemplateEditFragment): the template's title and message fields with
 * their error flags, a link to the example texts, and a save button enabled while the form may be
 * submitted and nothing loads.
 */
@Suppress("FunctionName")
object QuoteTemplateEditScreen {

    @Composable
    operator fun invoke(
        modifier: Modifier?,
        state: QuoteTemplateEditStateHolder,
        onSaveClick: () -> Unit,
        onShowExampleClick: () -> Unit,
    ) {
        Column(
            (modifier ?: Modifier).fillMaxSize().background(MaterialTheme.colorScheme.background)
        ) {
            Box(Modifier.weight(1f).fillMaxWidth()) {
                Content(state, onShowExampleClick)
            }
            Button(
                onClick = onSaveClick,
                enabled = state.submitEnabled.value && !state.loadingState.value,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) {
                if (state.loadingState.value) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                } else {
                    Text(stringResource(R.string.button_save))
                }
            }
        }
    }

    /** The form: title and message fields (written back into [state]) and the example link. */
    @Composable
    private fun Content(state: QuoteTemplateEditStateHolder, onShowExampleClick: () -> Unit) {
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            OutlinedTextField(
                value = state.titleState.value,
                onValueChange = { state.titleState.value = it; state.showTitleError.value = false },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.title)) },
                isError = state.showTitleError.value,
                supportingText = errorText(state.showTitleError.value),
                singleLine = true,
            )
            OutlinedTextField(
                value = state.messageState.value,
                onValueChange = { state.messageState.value = it; state.showMessageError.value = false },
                modifier = Modifier.fillMaxWidth().heightIn(min = 160.dp),
                isError = state.showMessageError.value,
                supportingText = errorText(state.showMessageError.value),
            )
            TextButton(onClick = onShowExampleClick, modifier = Modifier.align(Alignment.End)) {
                Text(stringResource(R.string.quote_form_field_description_example_title))
            }
        }
    }

    /** The "fill in all required fields" line under a field whose error flag is set; none otherwise. */
    private fun errorText(show: Boolean): (@Composable () -> Unit)? =
        if (show) ({ Text(stringResource(R.string.craftsmen_quote_request_error_input_complete_message)) }) else null

    /** The form as the compiled recompose lambda ComposeInvokeAdapter3 calls it, with the composer passed on. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun QuoteTemplateEditContent(state: QuoteTemplateEditStateHolder, action: Function0<Unit>, composer: Composer, changed: Int) {
        // The compiled lambda is Compose's ComposableLambda (Function2 to Function21 at once), not one arity's cast.
        (contentOf as androidx.compose.runtime.internal.ComposableLambda).invoke(state, action, composer, changed)
    }

    private val contentOf: @Composable (QuoteTemplateEditStateHolder, () -> Unit) -> Unit = { state, action -> Content(state, action) }
}
