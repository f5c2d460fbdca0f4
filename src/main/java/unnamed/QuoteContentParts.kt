package unnamed

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/*
 * The edit-quote screen's (QuoteContent.kt) sections and their states in the plainest form its callers
 * read (state members and section composables of a screen with no shape in the tree).
 */

/** The quote kind the form shows ([QuoteFormViewModel.typeSelection]). */
class QuoteTypeSelection(val selectedType: MutableState<FlatQuoteType>)

/** The alternative form's picked quote document (null: none) ([QuoteFormViewModel.alternativeForm]). */
class AlternativeQuoteFormState(val attachment: MutableState<Uri?>)

/** The pinned submit section's visibility ([QuoteFormViewModel.bottomBar]). */
class QuoteBottomBar(val isVisible: State<Boolean>)

/** The item card's header: gross or net and the price in cents ([QuoteFormViewModel.header]). */
class QuoteCardHeaderState(val grossNet: State<ConnectionType>, val price: State<Int>)

/**
 * The item card's expandable details: whether they show, the item categories and the highest price in cents a
 * category's price field takes ([QuoteFormViewModel.expandableDetails]).
 */
class ExpandableDetailsState(val expanded: MutableState<Boolean>, val items: List<ItemCategory>, val maxCents: Int)

/** Cents as euros with the configured locale's separators (123456 gives "1.234,56 €"). */
private fun formatCents(cents: Int): String =
    DecimalFormat("#,##0.00").apply { decimalFormatSymbols = DecimalFormatSymbols(LocaleConfig.locale) }
        .format(BigDecimal(cents.toDouble() / 100)) + " €"

/** One segment per quote kind, labelled with its name; tapping one selects it. */
@Composable
fun QuoteTypeSelector(selection: QuoteTypeSelection) {
    val types = FlatQuoteType.entries
    SingleChoiceSegmentedButtonRow(modifier = Modifier.fillMaxWidth().height(40.dp)) {
        types.forEachIndexed { index, type ->
            SegmentedButton(
                selected = selection.selectedType.value == type,
                onClick = { selection.selectedType.value = type },
                shape = SegmentedButtonDefaults.itemShape(index = index, count = types.size),
                icon = {},
                label = { Text(text = stringResource(type.labelRes), style = MaterialTheme.typography.labelLarge) },
            )
        }
    }
}

/** The gross / net choice of the quote's prices: one segment each. */
@Composable
fun GrossNetSection(grossNet: MutableState<ConnectionType>) {
    val choices = ConnectionType.entries
    SingleChoiceSegmentedButtonRow(modifier = Modifier.fillMaxWidth().height(40.dp)) {
        choices.forEachIndexed { index, choice ->
            SegmentedButton(
                selected = grossNet.value == choice,
                onClick = { grossNet.value = choice },
                shape = SegmentedButtonDefaults.itemShape(index = index, count = choices.size),
                icon = {},
                label = { Text(text = stringResource(choice.labelRes), style = MaterialTheme.typography.labelLarge) },
            )
        }
    }
}

/** The alternative form: the quote as a document the craftsman picks; shows the picked file's name. */
@Composable
fun AlternativeQuoteForm(state: AlternativeQuoteFormState) {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let { state.attachment.value = it } }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = state.attachment.value?.lastPathSegment ?: stringResource(R.string.quote_attachments_documents), style = MaterialTheme.typography.bodyLarge)
        SecondaryButton(onClick = { launcher.launch("*/*") }) { Text(stringResource(R.string.quote_attachments_select)) }
    }
}

/** The item card's header: "Price (Gross)" or "Price (Net)" and the price. */
@Composable
fun CardHeader(header: QuoteCardHeaderState) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = stringResource(R.string.gross_net_price_label, stringResource(header.grossNet.value.labelRes)),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyLarge,
        )
        Text(text = formatCents(header.price.value), style = MaterialTheme.typography.bodyLarge)
    }
}

/**
 * The item categories under the header; tapping the title row shows or hides them. Each category shows its title over
 * its price field (the partner types the category's price into it, [PriceTextField]), its items and the row that adds
 * one ([ChipGroup]).
 */
@Composable
fun ExpandableDetails(details: ExpandableDetailsState) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.animated_items_title),
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.fillMaxWidth().clickable { details.expanded.value = !details.expanded.value }.padding(16.dp),
        )
        AnimatedVisibility(visible = details.expanded.value) {
            Column {
                details.items.forEach { category ->
                    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                        Text(text = category.title.value, style = MaterialTheme.typography.bodyMedium)
                        PriceTextField(
                            priceValue = category.totalCostInCents.value,
                            label = null,
                            placeholder = details.maxCents,
                            onFocusLeave = null,
                            onTextChanged = null,
                            focusRequester = remember { FocusRequester() },
                            onSetPriceValue = { category.totalCostInCents.value = it },
                        )
                        ChipGroup(category, remember { mutableStateOf(false) }, category.title.value)
                    }
                }
            }
        }
    }
}

/** The form's option: the small business flag. */
@Composable
fun QuoteOptionsSection(screenState: QuoteFormViewModel) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = screenState.isSmallBusiness.value, onCheckedChange = { screenState.isSmallBusiness.value = it })
        Text(text = stringResource(R.string.gross_net_is_small_business), style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * The button that opens the edit-discount sheet over the form's discount ([DismissDiscountAction]): "Add discount" while
 * the quote has none, else "Edit discount".
 */
@Composable
fun DiscountButton(screenState: QuoteFormViewModel) {
    TextButton(onClick = remember(screenState) { DismissDiscountAction(screenState) }) {
        val label = if (screenState.sectionState.hasDiscount.value) R.string.modalDiscountEdit else R.string.modalDiscountAdd
        Text(text = stringResource(label), style = MaterialTheme.typography.bodyLarge)
    }
}

/** The quote's kind and price under the item card. */
@Composable
fun QuoteSummary(screenState: QuoteFormViewModel) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(text = stringResource(screenState.typeSelection.selectedType.value.labelRes), style = MaterialTheme.typography.bodyLarge)
        Text(text = formatCents(screenState.formState.price.value), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyLarge)
    }
}

/** The end of the form's scrolling content: the comment field ([bottomBarHeight] is the pinned section's height, which [QuotePriceSection] measures). */
@Composable
fun QuoteFooterContent(screenState: QuoteFormViewModel, @Suppress("UNUSED_PARAMETER") bottomBarHeight: MutableState<Dp>) {
    OutlinedTextField(
        value = screenState.requestForm.comment.value,
        onValueChange = { screenState.requestForm.comment.value = it },
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
    )
}

/** The submit section pinned to the bottom ([QuoteSummary] of QuoteScreen.kt); its measured height goes to [bottomBarHeight]. */
@Composable
fun BoxScope.QuotePriceSection(screenState: QuoteFormViewModel, bottomBarHeight: MutableState<Dp>) {
    val density = LocalDensity.current
    val contentHeight = remember { mutableStateOf(0) }
    Box(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .onSizeChanged { bottomBarHeight.value = with(density) { it.height.toDp() } },
    ) {
        QuoteSummary(screenState, contentHeight)
    }
}
