package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The events quote form: the class the events QuoteViewModel builds as its
 * uiState and QuoteAttachmentsScreen / QuoteFragment / QuoteSubmitter read under the first-commit name
 * QuoteFormState (`import unnamed.QuoteEventsFormState as QuoteFormState`). unnamed.QuoteFormState stays the
 * craftsmen quote form. Only the members its readers use.
 */
class QuoteEventsFormState(
    val submitButtonClickListener: () -> Unit,
    val infoButtonClickListener: () -> Unit,
    val reloadButtonClickListener: () -> Unit,
    val addPriceListClickListener: () -> Unit,
    val openBillingClickListener: () -> Unit,
    val goToServicePageClickListener: () -> Unit,
    val minPrice: Int,
    val maxPrice: Int,
    val maxCharSize: Int,
    val priceIncrement: Int,
    val fallBackQuoteType: QuoteType,
    val openQuoteHelpPageListener: () -> Unit,
    priceListCheckedListener: (Boolean) -> Unit,
) {
    /** True once the quote is loaded and the form shows (false shows the bottom bar instead). */
    val isVisibleState: MutableState<Boolean> = mutableStateOf(false)

    /** True while a retry runs (the header and the message section are disabled meanwhile). */
    val isRetryingState: MutableState<Boolean> = mutableStateOf(false)

    /** True while the price field is read-only. */
    val isPriceLockedState: MutableState<Boolean> = mutableStateOf(false)

    /** True while a selection is in progress (the submit bar and the sections below the attachments are disabled). */
    val onSelectionChange: MutableState<Boolean> = mutableStateOf(false)

    /** True while the initial data loads (reloadQuote does nothing meanwhile). */
    val isDeclinedState: MutableState<Boolean> = mutableStateOf(false)

    /** True while a stored draft is being loaded into the form. */
    val isEditableState: MutableState<Boolean> = mutableStateOf(false)

    val isLoading: MutableState<Boolean> = mutableStateOf(false)

    /** True while a submit or refresh request runs. */
    val isSubmittedState: MutableState<Boolean> = mutableStateOf(false)

    /** True while the quote's submit request runs. */
    val isSubmitting: MutableState<Boolean> = mutableStateOf(false)

    /** True while the quote's picked files upload (UploadFilesCoroutine sets it before and resets it after). */
    val draftFlow: MutableState<Boolean> = mutableStateOf(false)

    /** Set when a received draft is sent to the remote (SaveDraftSuspendLambda). */
    val isSaving: MutableState<Boolean> = mutableStateOf(false)

    /** The draft's text body (null while none). */
    val textErrorState: MutableStateFlow<String?> = MutableStateFlow(null)

    /** The draft's price amount (null while none). */
    val priceState: MutableStateFlow<Int?> = MutableStateFlow(null)

    /** The draft's quote type id (null while none). */
    val priceErrorState: MutableStateFlow<String?> = MutableStateFlow(null)

    /** The quote text input and the draft text first loaded into it. */
    val quoteTextValidator: DraftTextState = DraftTextState(MutableStateFlow(null))

    /** The price input, its quote types and the range check. */
    val priceValidator: PriceInputState3 = PriceInputState3(
        validatePrice = { price ->
            when {
                price == null -> null
                price < minPrice -> PriceError.PriceTooLow(minPrice)
                price > maxPrice -> PriceError.PriceTooHigh(maxPrice)
                else -> null
            }
        },
        currentDraftPriceAmount = priceState,
        currentDraftQuoteTypeId = priceErrorState,
        minPrice = minPrice,
        maxPrice = maxPrice,
        fallbackQuoteType = fallBackQuoteType,
    )

    /** Whether the price list goes with the quote. */
    val priceListState: PriceListState = PriceListState(priceListCheckedListener)

    /** The reservation's countdown. */
    val timeBorderValidator: TimeBorderValidator = TimeBorderValidator()

    /** The partner's service page (none until a source sets it). */
    var profileLinkUrl: String? = null

    /** The files attached to the quote (a field: the events debug mode's fake attachment, EventsTaskAction.java, adds to it). */
    @JvmField
    val itemsHolder: ItemsHolder = ItemsHolder()

    /** [itemsHolder] under the name the attachments screen reads it by (QuoteAttachmentsScreen). */
    val attachments: ItemsHolder get() = itemsHolder

    /** [itemsHolder] under the name the file picker counts the attached files by (FilePickerResultHandler). */
    val form: ItemsHolder get() = itemsHolder

    /** [itemsHolder] under the name the file picker's collector refills it by (FilePickerItemsCollector). */
    val attachmentsValidator: ItemsHolder get() = itemsHolder

    /** Whether submitting is possible: not while a selection is in progress (as QuoteAttachmentsScreen enables its SubmitBar). */
    val submitEnabledState: androidx.compose.runtime.State<Boolean> = androidx.compose.runtime.derivedStateOf { !onSelectionChange.value }

    /** True while any attached file's upload is still indeterminate or in progress (FilePickerItemsCollector sets it). */
    val isValidState: MutableState<Boolean> = mutableStateOf(false)

    /** The quote as submitted: the entered price, the selected type, the text and the price list choice. */
    val offer: QuoteOffer
        get() = QuoteOffer(
            price = priceValidator.priceInput.value,
            quoteTypeId = priceValidator.selectedQuoteType.value.id,
            message = quoteTextValidator.inputText.value,
            attachPriceList = priceListState.priceListChecked.value,
        )

    /** The form's title (the attachments screen's header shows it, the preview repeats it). */
    val title: QuoteTitleState = QuoteTitleState()

    /** The message shown above the input (null while none). */
    val messageText: MutableState<String?> = mutableStateOf(null)

    /** The message input's text. */
    val messageInput: MutableState<String> = mutableStateOf("")

    /** Whether the consent box is ticked. */
    val consentState: MutableState<Boolean> = mutableStateOf(false)

    /** The quote's message templates, as the template sheet lists them (DismissibleSheetContent). */
    val quoteTypeState: QuoteTypeState = QuoteTypeState()

    /**
     * Takes the loaded quote into the form: its customer (first and last name, as the jobs list names them) into the
     * header's title, its selectable quote types, price list and message templates.
     */
    internal fun applyQuoteData(data: QuoteData) {
        title.text.value = listOf(data.firstName, data.lastName).filter { it.isNotEmpty() }.joinToString(" ")
        priceValidator.selectableQuoteTypes.value = data.quoteTypes
        priceListState.priceList.value = data.priceList
        quoteTypeState.templates.value = data.templates
    }

    /** The enquiry's expiry from the last status refresh (null until one arrives). */
    val enquiryExpiresAt: MutableState<Instant?> = mutableStateOf(null)

    /** Takes a refreshed quote status's times into the form: the enquiry's expiry (the reservation's the view model keeps). */
    internal fun applyDeliveryTimes(status: QuoteStatus) {
        enquiryExpiresAt.value = status.enquiryExpiresAt
    }

    /** The loaded quote's message templates (empty until a quote is loaded). */
    class QuoteTypeState {
        val templates: MutableState<List<QuoteTemplate>> = mutableStateOf(emptyList())
    }

    /** The time left on the reservation (null while none runs). */
    class TimeBorderValidator {
        val durationLeft: MutableState<Duration?> = mutableStateOf(null)
    }
}
