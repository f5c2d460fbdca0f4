package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.quoting.quotebeforeliveblocker.domain.QuoteOfferBlockerData
import kotlin.collections.emptyList

/**
 * The three callback parameters only feed the default header and quote detail states; passing
 * those states explicitly leaves the callbacks unused.
 */
class QuoteBlockerState(
    val mapState: LocationState = LocationState(0),
    showPdfFromRemote: (Any?, Any?, Any?) -> Unit = { _, _, _ -> },
    val headerState: InfoState = InfoState(showPdfFromRemote = showPdfFromRemote),
    val pairMessageState: MessageHolder = MessageHolder(mutableValueOf("")),
    val enquiryDetailsState: DetailsHolder = DetailsHolder(mutableValueOf(emptyList())),
    onRetryAttachmentClicked: (Any?) -> Unit = {},
    onDeleteAttachmentClicked: (Any?) -> Unit = {},
    val quoteDetailsState: QuoteInputState = QuoteInputState(
        onRetryAttachmentClicked = onRetryAttachmentClicked,
        onDeleteAttachmentClicked = onDeleteAttachmentClicked,
    ),
    val rejectUrl: MutableValue<String> = mutableValueOf(""),
    val isExpanded: MutableValue<Boolean> = mutableValueOf(false),
    val isLoading: MutableValue<Boolean> = mutableValueOf(false),
    val isRefreshing: MutableValue<Boolean> = mutableValueOf(false),
    val isSending: MutableValue<Boolean> = mutableValueOf(false),
    val onShowQuoteBlocker: () -> Unit = {},
    val refreshQuoteData: () -> Unit = {},
    val onCreateClick: () -> Unit = {},
    val onQuoteExpired: () -> Unit = {},
) {
    /**
     * The state as the screen's state factory (QuoteScreenFactory) builds it, in its compiled call's form: the view
     * model's actions; the parts it passes as null, and those its [defaults] mask leaves out, take their defaults.
     */
    constructor(
        showPdfFromRemote: (Any?, Any?, Any?) -> Unit,
        headerState: InfoState?,
        pairMessageState: MessageHolder?,
        enquiryDetailsState: DetailsHolder?,
        onRetryAttachmentClicked: (Any?) -> Unit,
        onDeleteAttachmentClicked: (Any?) -> Unit,
        quoteDetailsState: QuoteInputState?,
        onShowQuoteBlocker: () -> Unit,
        refreshQuoteData: () -> Unit,
        onCreateClick: () -> Unit,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) : this(
        showPdfFromRemote = showPdfFromRemote,
        headerState = headerState ?: InfoState(showPdfFromRemote = showPdfFromRemote),
        pairMessageState = pairMessageState ?: MessageHolder(mutableValueOf("")),
        enquiryDetailsState = enquiryDetailsState ?: DetailsHolder(mutableValueOf(emptyList())),
        onRetryAttachmentClicked = onRetryAttachmentClicked,
        onDeleteAttachmentClicked = onDeleteAttachmentClicked,
        quoteDetailsState = quoteDetailsState ?: QuoteInputState(
            onRetryAttachmentClicked = onRetryAttachmentClicked,
            onDeleteAttachmentClicked = onDeleteAttachmentClicked,
        ),
        onShowQuoteBlocker = onShowQuoteBlocker,
        refreshQuoteData = refreshQuoteData,
        onCreateClick = onCreateClick,
    )

    // Null until assigned.
    var quoteOfferBlockerData: QuoteOfferBlockerData? = null
    // Tracks isLoading, so readers see changes to its value.
    val isLoadingState: ComputedValue<Boolean> = createDerivedState { isLoading.value }

    /** The attachments screen's pull-to-refresh callback: [refreshQuoteData]. */
    val onRefresh: () -> Unit
        get() = refreshQuoteData

    /** Whether a send is running, under the name the attachments screen's buttons read it: [isSending]. */
    val isSubmitting: MutableValue<Boolean>
        get() = isSending

    /**
     * Whether the send button may be pressed: the quote details' submit check ([QuoteInputState.canSubmit]); a
     * collapsed block always may (as ButtonStateLambda's check, which reads the quote input in its other form).
     */
    val canSend: androidx.compose.runtime.State<Boolean> = createDerivedState { !(isExpanded.value && !quoteDetailsState.canSubmit) }
}
