package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import de.quarevio.askcharlie.R
// The events quote form; unnamed.QuoteFormState is the craftsmen one.
import unnamed.QuoteEventsFormState as QuoteFormState

/*
 * The sections of QuoteAttachmentsScreen's drawAttachments / QuoteFormContent (the events quote form), over the
 * parts QuoteEventsFormState holds.
 */

/** The quote text field (the note): the form's quote text, which the template sheet and the icon button focus. */
val QuoteFormState.noteState: DraftTextState
    get() = quoteTextValidator

/** The quote type choice: the price input's selectable and selected quote types. */
val QuoteFormState.optionsState: PriceInputState3
    get() = priceValidator

/** The price list toggle: whether the price list goes with the quote. */
val QuoteFormState.toggleState: PriceListState
    get() = priceListState

/** The form's title text (the header shows it, the preview repeats it). */
class QuoteTitleState {
    val text: MutableState<String> = mutableStateOf("")
}

/** The form's header: the title, with a progress line under it while a retry runs. */
@Composable
fun HeaderSection(title: QuoteTitleState, isRetrying: Boolean) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(text = title.text.value, style = MaterialTheme.typography.titleLarge)
        if (isRetrying) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth().padding(top = 8.dp))
        }
    }
}

/** The message (tapping it runs [onClick]) and its input, which is read-only while a retry runs. */
@Composable
fun MessageSection(
    messageText: State<String?>,
    messageInput: MutableState<String>,
    onClick: () -> Unit,
    isRetrying: Boolean,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        messageText.value?.let { text ->
            Text(text = text, modifier = Modifier.clickable(onClick = onClick))
            Spacer(Modifier.height(8.dp))
        }
        OutlinedTextField(
            value = messageInput.value,
            onValueChange = { messageInput.value = it },
            modifier = Modifier.fillMaxWidth(),
            enabled = !isRetrying,
        )
    }
}

/** The message's click ([index] 1, the only one the screen passes); nothing in the tree names a target, so it does nothing. */
class MessageSectionClick(@Suppress("unused") private val index: Int) : () -> Unit {
    override fun invoke() = Unit
}

/** The price label's icon click ([index] 1); like [MessageSectionClick], it does nothing. */
class PriceHeaderClick(@Suppress("unused") private val index: Int) : () -> Unit {
    override fun invoke() = Unit
}

/** The note label's icon click ([index] 1); like [MessageSectionClick], it does nothing. */
class NoteHeaderClick(@Suppress("unused") private val index: Int) : () -> Unit {
    override fun invoke() = Unit
}

/** A section label ([LabelledCounter]'s row) with an optional trailing icon that runs [onClick]. */
@Composable
fun LabelledCounter(
    text: String,
    icon: Int? = null,
    onClick: (() -> Unit)? = null,
) {
    Row(
        modifier = Modifier.fillMaxWidth().height(44.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier.padding(start = 15.dp),
            text = text,
            style = MaterialTheme.typography.headlineLarge,
        )
        icon?.let { iconRes ->
            IconButton(onClick = { onClick?.invoke() }) {
                Icon(painter = painterResource(iconRes), contentDescription = null)
            }
        }
    }
}

/** The quote types to choose from, one radio row each; the choice is locked while a retry runs. */
@Composable
fun OptionsSection(state: PriceInputState3, isRetrying: Boolean) {
    val selected by state.selectedQuoteType.collectAsState()
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        state.selectableQuoteTypes.value.forEach { type ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                RadioButton(
                    selected = selected.id == type.id,
                    onClick = {
                        state.selectedQuoteType.value = type
                        state.currentDraftQuoteTypeId.value = type.id
                    },
                    enabled = !isRetrying,
                )
                Text(text = type.text)
            }
        }
    }
}

/**
 * The price field: digits only, never above [maxPrice]; a price below [minPrice] shows as an error. The entered
 * price goes to the state's input and its draft amount.
 */
@Composable
fun QuotePriceBox(
    priceState: PriceInputState3,
    minPrice: Int,
    maxPrice: Int,
    enabled: Boolean,
) {
    val price = priceState.priceInput.value
    OutlinedTextField(
        value = if (price > 0) price.toString() else "",
        onValueChange = { input ->
            val digits = input.filter { it.isDigit() }
            val newPrice = digits.toIntOrNull()
            if (digits.isEmpty() || (newPrice != null && newPrice <= maxPrice)) {
                priceState.priceInput.value = newPrice ?: 0
                priceState.currentDraftPriceAmount.value = newPrice
                priceState.priceError.value =
                    if (newPrice != null && newPrice < minPrice) PriceError.PriceTooLow(minPrice) else null
            }
        },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        enabled = enabled,
        isError = priceState.priceError.value != null,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    )
}

/** Whether the quote text field takes input: not while a submit or refresh request runs. */
class NoteStateCalculation(private val state: QuoteFormState) : () -> Boolean {
    override fun invoke(): Boolean = !state.isSubmittedState.value
}

/**
 * The quote text field, focused through [focusRequester], with its length against the limit under it. [scrollState]
 * (the form's) is kept as the caller passes it.
 */
@Composable
fun NoteSection(
    @Suppress("UNUSED_PARAMETER") scrollState: ScrollState,
    note: DraftTextState,
    focusRequester: FocusRequester,
    enabled: State<Boolean>,
) {
    val onTextChange = TextChangeHandler6(note)
    OutlinedTextField(
        value = note.inputText.value,
        onValueChange = { if (it.length <= note.maxLength) onTextChange(it) },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).focusRequester(focusRequester),
        enabled = enabled.value,
        isError = note.isErrorVisible.value,
        supportingText = { Text(text = "${note.inputText.value.length}/${note.maxLength}") },
    )
}

/** The attached files, one row each: the name, and the upload's progress while it runs. */
@Composable
internal fun AttachmentsSection(holder: ItemsHolder) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        holder.items.forEach { attachment ->
            Text(text = attachment.displayName, modifier = Modifier.padding(vertical = 8.dp))
            val progress = attachment.progress
            when {
                progress == null -> LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                progress in 1..99 -> LinearProgressIndicator(progress = { progress / 100f }, modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

/** The add-attachments button: runs [onClick] (the screen's file picker); disabled while a selection is in progress. */
@Composable
fun AddAttachmentButton(state: QuoteFormState, onClick: () -> Unit) {
    TextButton(onClick = onClick, enabled = !state.onSelectionChange.value) {
        Text(text = stringResource(2131952484))
    }
}

/** The price list switch: checked while the price list goes with the quote. */
@Composable
fun ToggleSection(toggle: PriceListState, enabled: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = stringResource(R.string.price_list_modal_headline))
        Switch(checked = toggle.priceListChecked.value, onCheckedChange = onCheckedChange, enabled = enabled)
    }
}

/** The price list switch's change ([index] 0): stores the choice and hands it to the form's price list listener. */
class ToggleClick(private val state: QuoteFormState, @Suppress("unused") private val index: Int) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        state.priceListState.priceListChecked.value = checked
        state.priceListState.onPriceListCheckedChanged(checked)
    }
}

/** The title as the quote will show it. */
@Composable
fun TitlePreview(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        style = MaterialTheme.typography.titleMedium,
    )
}

/** The consent checkbox with its text. */
@Composable
fun ConsentSection(consent: MutableState<Boolean>, enabled: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = consent.value, onCheckedChange = { consent.value = it }, enabled = enabled)
        Spacer(Modifier.width(8.dp))
        Column {
            Text(text = stringResource(2131953131), style = MaterialTheme.typography.bodyMedium)
            Text(text = stringResource(2131953132), style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The bar shown while the form is not yet visible (the quote is loading): a progress line. */
@Composable
fun QuoteFormBottomBar() {
    LinearProgressIndicator(modifier = Modifier.fillMaxWidth().height(4.dp))
}
