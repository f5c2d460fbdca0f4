package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/**
 * The quote block that ButtonStateLambda's send check reads under the flattened name QuoteBlockerState
 * (`import unnamed.QuoteSendCheckState as QuoteBlockerState` there). Its quote details are the quote input whose
 * cost with VAT is in cents and whose attachment flag is a state ([QuoteSendCheckDetails]); unnamed.QuoteBlockerState
 * holds the first-commit QuoteInputState, whose costWithVat and hasAttachments are flags. Only the members the check
 * reads.
 */
class QuoteSendCheckState(
    val isExpanded: MutableState<Boolean>,
    val quoteDetailsState: QuoteSendCheckDetails,
)

/**
 * The quote input as the send check reads it (the flattened name QuoteInputState's other form, like
 * QuotePriceCheckState for ValidationCheck.java): the price type, the fixed price with VAT in cents, the hourly price,
 * the proposal conditions, the loading flag and the attachments.
 */
class QuoteSendCheckDetails(
    val priceType: MutableState<PriceType>,
    val costWithVat: State<Int>,
    val pricePerHourState: CostState,
    val proposalConditionState: QuoteConditionCheckState,
    val isLoading: MutableState<Boolean>,
    val attachmentState: QuoteAttachmentCheckState,
) {
    /** Whether any attachment is added (as QuoteInputState.hasAttachments counts them). */
    val hasAttachments: State<Boolean> = derivedStateOf { attachmentState.attachments.value.isNotEmpty() }
}

/** The proposal conditions as the send check reads them: the condition text input and the condition selection. */
class QuoteConditionCheckState(
    val inputState: TextFieldState,
    val selectionState: RadioInputState,
)

/** The attachments as the send check reads them, each with its upload progress (100 when uploaded). */
class QuoteAttachmentCheckState(
    val attachments: State<List<UploadItem>>,
)
