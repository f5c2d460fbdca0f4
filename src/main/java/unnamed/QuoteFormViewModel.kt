package unnamed

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * The craftsmen edit-quote form's state (EditQuoteViewModel.uiState): what EditQuoteFragment
 * watches of the quote load, and the form fields EditQuoteViewModel.populateState writes from a
 * loaded quote. The submit section's actions are EditQuoteViewModel's.
 */
class QuoteFormViewModel(
    /** Sends the edited quote (the submit button's action: EditQuoteViewModel's RefreshAction). */
    @JvmField val submitQuote: () -> Unit,
    /** The secondary ("cancel") button's action under the submit button: drops the edit (EditQuoteViewModel's SaveAction). */
    @JvmField val errorMessage: () -> Unit,
    /** Drops the locally saved edit of the quote (dismissing the error dialog: EditQuoteViewModel's SaveAction). */
    @JvmField val clearDraft: () -> Unit,
) {

    /** False while a loaded quote is written into the form; the form reacts to input only when true. */
    var isActive: Boolean = true

    /** The missing-fields hint of the item categories (null: nothing missing). */
    val missingFieldsText: MutableState<String?> = mutableStateOf(null)

    /** Rebuilds [missingFieldsText]: the "Missing" label while an item category has no title or no cost, else null. */
    fun updateMissingFieldsText() {
        val missing = priceFlatGroup.items.any { it.headerState.value || it.totalState.value }
        missingFieldsText.value = if (missing) ApplicationHolder.applicationContext()?.getString(R.string.status_label_missing) else null
    }

    /** The quote load as the edit screen watches it. */
    val quote = QuoteLoad()

    /** The error message shown for the form (null: none). */
    val messageState = MessageState()

    /** The loaded quote the form was filled from (null until loaded). */
    val formState = FormState()

    /** Whether the form is in edit mode; a successfully sent request leaves it. */
    var isEditing: Boolean = false

    /** The request part of the form: the picked attachment and the comment sent with the quote. */
    val requestForm = RequestForm()

    val priceRule: MutableState<PriceUnit> = mutableStateOf(PriceUnit.FLAT)
    val grossNet: MutableState<ConnectionType> = mutableStateOf(ConnectionType.GROSS)
    val isSmallBusiness: MutableState<Boolean> = mutableStateOf(false)
    val flatQuoteType: MutableState<FlatQuoteType> = mutableStateOf(FlatQuoteType.COST_ESTIMATE)

    /** The lowest quote price in cents (remote settings' min_total_price_in_cents), as the minimum-price check (ConditionalCheckFunction) reads it. */
    val amountCents: Int get() = CraftsmenRemoteSettings.current().quoting.minimumPriceInCents

    /** The form's price in cents ([FormState.price]), net or gross as [grossNet] says, as the minimum-price check reads it. */
    val grossNetDerived: androidx.compose.runtime.State<Int> get() = formState.price

    /** The VAT rate in percent (remote settings' tax_in_int): the minimum-price check adds it to a net price. */
    val minHours: Int get() = CraftsmenRemoteSettings.current().company.vatRate

    /**
     * The highest quote price in cents (remote settings' max_total_price_in_cents): the item card's summary
     * (MessengerPanels) and the price hint (QuoteFormCallbacks) compare the total with it.
     */
    val maxHours: Int
        get() = de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin.serviceProvider.remoteConfigService
            .getCurrentSettings().quoteConstants.maxTotalPriceInCents

    /** The item card's error text under the categories (MessengerPanels; null: none), set by [updateSummaryText]. */
    val summaryText: MutableState<String?> = mutableStateOf(null)

    /**
     * Rebuilds [summaryText]: while the item categories' costs less the discount exceed [maxHours], the allowed
     * price range ([amountCents] to [maxHours], string price_range); else null.
     */
    fun updateSummaryText() {
        val total = priceFlatGroup.items.sumOf { it.totalCostInCents.value ?: 0 } - sectionState.amountCents.value
        summaryText.value = if (total > maxHours) {
            val euros = { cents: Int -> String.format(AppLocale.germanLocale, "%.2f", cents / 100.0) }
            ApplicationHolder.applicationContext()?.getString(R.string.price_range, euros(amountCents), euros(maxHours))
        } else {
            null
        }
    }

    /** The price hint QuoteFormCallbacks rebuilds for a non-flat price rule: the price, its error text and error flag. */
    val costState: CostState by lazy { CostState(maxHours, amountCents) }

    /** Whether the job has a distance ([DistanceState.distanceInMeter] set). */
    val hasDistance: androidx.compose.runtime.State<Boolean> = androidx.compose.runtime.derivedStateOf { distanceState.distanceInMeter.value != null }

    /** The edit screen's (QuoteContent) quote kind switch over [flatQuoteType]: the first kind shows the item card, the second the alternative form. */
    val typeSelection = QuoteTypeSelection(flatQuoteType)

    /** The alternative form (QuoteContent's second quote kind): the quote document picked as the request's attachment. */
    val alternativeForm: AlternativeQuoteFormState by lazy { AlternativeQuoteFormState(requestForm.attachment.selection) }

    /** The pinned submit section at the bottom, visible while the form's summary flag is set. */
    val bottomBar: QuoteBottomBar by lazy { QuoteBottomBar(formState.summary) }

    /** The item card's header: the price label over the gross/net choice and the quote's price. */
    val header: QuoteCardHeaderState by lazy { QuoteCardHeaderState(grossNet, formState.price) }

    /** The item card's expandable list of the quote's item categories. */
    val expandableDetails: ExpandableDetailsState by lazy { ExpandableDetailsState(mutableStateOf(false), priceFlatGroup.items, maxHours) }

    /** Per-hour totals (0 for other price rules). */
    val priceCalculation = PriceCalculation()

    /** The job's distance in meters, when the quote has one. */
    val distanceState = DistanceState()

    /** The quote's item categories. */
    val priceFlatGroup = PriceFlatGroup()

    /** The discount section (EditQuoteViewModel fills it from the loaded quote; MessengerPanels reads its amount). */
    val sectionState = SectionViewModel()

    /** The discount section as the edit-discount sheet takes and gives back its values (DismissDiscountAction opens it). */
    @JvmField
    val discountInput = DiscountArgs(
        connectionType = grossNet,
        isGross = androidx.compose.runtime.derivedStateOf { grossNet.value == ConnectionType.GROSS },
        visibleFlag = sectionState.hasDiscount,
        mode = sectionState.discountType,
        amount = sectionState.discountAmountInCents,
        reason = sectionState.discountAmountInPercent,
        note = sectionState.discountValueType,
        inputD = androidx.compose.runtime.derivedStateOf { TotalCostView(this).intValue },
    )

    /**
     * The form's proposal part (validity, availability, down payment, cancellation) that
     * EditQuoteViewModel fills from a loaded quote. Its price rule and total follow the form: a flat
     * price is the sum of the item categories' costs (null while none has one), a per-hour total the
     * per-hour total costs.
     */
    internal val derivedState: QuoteEditState by lazy { QuoteEditState(PriceRuleView(this), TotalCostView(this)) }

    /** The flat price in cents: the item categories' costs summed, null while none has a cost. */
    private fun flatPriceInCents(): Int? =
        priceFlatGroup.items.mapNotNull { it.totalCostInCents.value }.takeIf { it.isNotEmpty() }?.sum()

    /** [priceRule] as a QuotePriceRule, as the proposal state validates it. */
    private class PriceRuleView(private val form: QuoteFormViewModel) : MutableState<QuotePriceRule> {
        override var value: QuotePriceRule
            get() = when (form.priceRule.value) {
                PriceUnit.FLAT -> QuotePriceRule.Flat(form.flatPriceInCents())
                PriceUnit.PER_HOUR -> QuotePriceRule.PerHour
                PriceUnit.PER_UNIT -> QuotePriceRule.PerUnit
            }
            set(rule) {
                form.priceRule.value = when (rule) {
                    is QuotePriceRule.Flat -> PriceUnit.FLAT
                    QuotePriceRule.PerHour -> PriceUnit.PER_HOUR
                    QuotePriceRule.PerUnit -> PriceUnit.PER_UNIT
                }
            }

        override fun component1(): QuotePriceRule = value

        override fun component2(): (QuotePriceRule) -> Unit = { value = it }
    }

    /** The quote's total item cost in cents: the per-hour total, or the flat price (0 while none). */
    private class TotalCostView(private val form: QuoteFormViewModel) : IntState {
        override val intValue: Int
            get() = if (form.priceRule.value == PriceUnit.PER_HOUR) form.priceCalculation.totalCosts.intValue else form.flatPriceInCents() ?: 0
    }

    class QuoteLoad {
        /** True while the quote loads. */
        val isLoading: MutableState<Boolean> = mutableStateOf(false)

        /** The loading flag the screen keys its effects on. */
        val loaderState: BooleanState2 get() = isLoading

        /** True once a load failed. */
        val isError: MutableState<Boolean> = mutableStateOf(false)
    }

    class MessageState {
        val errorState: MutableState<String?> = mutableStateOf(null)
    }

    /** The loaded quote and what the submit section (QuoteScreen's QuotePriceSection / SubmitQuoteButton) reads of the form. */
    inner class FormState {
        val quote: MutableState<CurrentQuote?> = mutableStateOf(null)

        /** True once a quote is loaded into the form: the submit section shows and its buttons are enabled. */
        val summary: androidx.compose.runtime.State<Boolean> = androidx.compose.runtime.derivedStateOf { quote.value != null }

        /** The price's unit: euros per hour for a per-hour price rule, else euros. */
        val currencyType: androidx.compose.runtime.State<CurrencyType> = androidx.compose.runtime.derivedStateOf {
            if (priceRule.value == PriceUnit.PER_HOUR) CurrencyType.EUCU else CurrencyType.Euro
        }

        /** The quote's price in cents (the per-hour total, or the flat price; 0 while none). */
        val price: androidx.compose.runtime.State<Int> = androidx.compose.runtime.derivedStateOf { TotalCostView(this@QuoteFormViewModel).intValue }

        /** The submit error dialog's message (null: no dialog) and its title (null: the generic one). */
        val errorDialogMessage: MutableState<String?> = mutableStateOf(null)
        val errorDialogDetails: MutableState<String?> = mutableStateOf(null)
    }

    class RequestForm {
        /** The attachment picker; [AttachmentPicker.selection] is the picked file (null: none). */
        val attachment = AttachmentPicker()

        /** The comment text ("" when empty). */
        val comment: MutableState<String> = mutableStateOf("")
    }

    class AttachmentPicker {
        val selection: MutableState<android.net.Uri?> = mutableStateOf(null)
    }

    class PriceCalculation {
        val totalCosts: MutableIntState = mutableIntStateOf(0)
    }

    class DistanceState {
        val distanceInMeter: MutableState<Int?> = mutableStateOf(null)
    }

    class PriceFlatGroup {
        val items: SnapshotStateList<ItemCategory> = mutableStateListOf()

        /** The same categories under the name the item cards read them by. */
        val categoriesStates: SnapshotStateList<ItemCategory> get() = items

        /** Whether a newly added category starts expanded. */
        val ready: Boolean = true

        val isPriceTooHigh: MutableState<Boolean> = mutableStateOf(false)

        /** The distance text shown on the item cards (null: none). */
        val enquiryDistance: MutableState<String?> = mutableStateOf(null)
    }
}
