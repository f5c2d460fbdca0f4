package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import de.quarevio.askcharlie.R
import de.talrato.profis.partner.plugin.craftsmen.features.quoting.templateselection.QuoteTemplateSelectionBottomSheet

/*
 * The sections of AttachmentsComposables.AttachmentsScreen, over the parts QuoteBlockerState holds.
 */

/** The overview under the header shows the header's quote info ([QuoteBlockerState.headerState]). */
val QuoteBlockerState.overviewState: InfoState
    get() = headerState

/** The enquiry details list ([QuoteBlockerState.enquiryDetailsState]). */
val QuoteBlockerState.detailsState: DetailsHolder
    get() = enquiryDetailsState

/** The pair's message ([QuoteBlockerState.pairMessageState]). */
val QuoteBlockerState.infoState: MessageHolder
    get() = pairMessageState

/** The quote form's message input ([QuoteInputState.messageInputState]). */
val QuoteBlockerState.messageInput: ContactInfo
    get() = quoteDetailsState.messageInputState

/**
 * The quote form, shown while the screen is expanded: each item group's title over its items and the row that adds one
 * (ChipGroup; the groups are editable), the down payment (DownPaymentScreen) and the button that picks a quote template
 * for the message.
 */
@Composable
fun QuoteItemGroups(form: QuoteInputState, isExpanded: State<Boolean>) {
    if (!isExpanded.value) return
    val isReadOnly = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        form.costInputState.categoriesStates.forEach { group ->
            Text(text = group.title.value, modifier = Modifier.padding(top = 8.dp), style = MaterialTheme.typography.titleSmall)
            ChipGroup(group, isReadOnly, group.title.value)
        }
        DownPaymentScreen(form.proposalConditionState.downPaymentConfigurationState, Modifier.padding(vertical = 16.dp))
        TextButton(onClick = { showQuoteTemplates(form.messageInputState) }) {
            Text(text = stringResource(R.string.quoting_template_select_title))
        }
    }
}

/** Opens the quote template sheet with the loaded quote's templates; the picked template's text becomes [input]'s message. */
fun showQuoteTemplates(input: ContactInfo) {
    val activity = findNgActivity() ?: return
    val manager = getContentFragment(activity)?.childFragmentManager ?: activity.supportFragmentManager
    if (manager.fragments.any { it is QuoteTemplateSelectionBottomSheet }) return
    QuoteTemplateSelectionBottomSheet().apply {
        templates = input.quoteTemplates
        onTemplateClick = TextChangeHandler5(input)
    }.show(manager, QuoteTemplateSelectionBottomSheet::class.java.canonicalName)
}

/** The header behind the scrolling content: the service the quote is for. */
@Composable
fun QuoteHeader(state: InfoState, modifier: Modifier) {
    Box(modifier.background(MaterialTheme.colorScheme.primary), contentAlignment = Alignment.Center) {
        Text(
            text = state.serviceName.value,
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.onPrimary,
        )
    }
}

/** The content column scrolls over the header, so its modifier is used as given. */
fun scrollOverHeaderModifier(modifier: Modifier): Modifier = modifier

/** The content scrolling over the header needs no effect beyond its modifier's own scroll. */
@Composable
fun ScrollOverHeaderEffect(@Suppress("UNUSED_PARAMETER") modifier: Modifier) = Unit

/** The header's see-through placeholder in the content column: the header's size, taps go to [onClick]. */
fun headerPlaceholderModifier(headerModifier: Modifier, onClick: () -> Unit): Modifier =
    headerModifier.clickable(onClick = onClick)

/** The header tap of the attachments screen; like the lessons header's click (HeaderClickAction), it does nothing. */
class QuoteHeaderClickAction(@Suppress("UNUSED_PARAMETER") state: QuoteBlockerState) : () -> Unit {
    override fun invoke() = Unit
}

/** The overview's click ([kind] 1, the only one callers pass): shows more or less of the screen ([QuoteBlockerState.isExpanded]). */
class StateAction(private val state: QuoteBlockerState, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.isExpanded.value = !state.isExpanded.value
    }
}

/** The quote overview: who asked, where, how far; tapping it runs [onClick]. */
@Composable
fun QuoteOverview(state: InfoState, onClick: () -> Unit) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .clickable(onClick = onClick)
            .padding(16.dp)
    ) {
        Text(text = state.fullName.value, style = MaterialTheme.typography.titleMedium)
        Text(text = state.cityAddress.value, style = MaterialTheme.typography.bodyMedium)
        Text(text = state.enquiryDistance.value, style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * The message field, shown while the screen is expanded. The keyboard's send action sets [isSending],
 * which AttachmentsComposables.AttachmentActions' effect hands to [eventHandler]. [onAddAttachmentClick]
 * is the field's attachment button.
 */
@Composable
fun QuoteMessageInputBox(
    input: ContactInfo,
    isExpanded: MutableState<Boolean>,
    isSending: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") eventHandler: EventHandler,
    onAddAttachmentClick: () -> Unit,
) {
    if (isExpanded.value) {
        Column(Modifier.fillMaxWidth()) {
            OutlinedTextField(
                value = input.text.value,
                onValueChange = { input.text.value = it },
                modifier = Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                keyboardActions = KeyboardActions(onSend = { isSending.value = true }),
            )
            TextButton(onClick = onAddAttachmentClick) {
                Text(text = stringResource(R.string.attachments_add))
            }
        }
    }
}

/**
 * The send button's click ([kind] 1, the only one callers pass): drops the focus, then as the quote blocker
 * sheet's button does (SwitchingAction): an expired quote reports so; an expanded screen creates the quote, or
 * shows the blocker when its data is there; otherwise it expands the screen.
 */
class FocusStateAction(val kind: Int, private val focusManager: FocusManager, private val state: QuoteBlockerState) :
    () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        val expiresAt = state.headerState.expiresAt.value
        if (expiresAt != null && expiresAt < AppLocale.nowInstant()) {
            state.onQuoteExpired()
        } else if (state.isExpanded.value && state.quoteOfferBlockerData == null) {
            state.onCreateClick()
        } else if (state.isExpanded.value && state.quoteOfferBlockerData != null) {
            state.onShowQuoteBlocker()
        } else {
            state.isExpanded.value = true
        }
    }
}

/** The attachment button's click: drops the focus and shows more or less of the screen ([QuoteBlockerState.isExpanded]). */
class AttachmentButtonClick(private val focusManager: FocusManager, private val state: QuoteBlockerState) :
    () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        state.isExpanded.value = !state.isExpanded.value
    }
}

/** The attachment button's label. */
object AttachmentButtonContent {
    val content: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.attachments_add))
    }
}
