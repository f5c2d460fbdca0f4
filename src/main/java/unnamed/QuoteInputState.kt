/*
 * Gathers the Compose state of a quote form, with price bounds and default cost read from the
 * remote configuration at construction. Derived states combine the parts into cost validity and
 * one canSubmit flag, and each is recomputed when a state it reads changes.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

/**
 * Defaults are evaluated in order, so pricePerHourState gets the max and min above, and
 * proposalConditionState shares the same priceType state.
 */
class QuoteInputState(
    val priceType: MutableState<PriceType> = mutableStateOf(PriceType.PRICE_FLAT),
    val minPricePerHour: Int = CraftsmenPlugin.configurationService
        .config()
        .craftsmenRemoteConfig
        .craftsmenLeadConfiguration
        .min_flat_hourly_rate_in_euros,
    val maxPricePerHour: Int = CraftsmenPlugin.configurationService
        .config()
        .craftsmenRemoteConfig
        .craftsmenLeadConfiguration
        .max_flat_hourly_rate_in_euros,
    val pricePerHourState: CostState = CostState(maxPricePerHour, minPricePerHour),
    val messageInputState: ContactInfo = ContactInfo(),
    onRetryAttachmentClicked: (String) -> Unit = {},
    onDeleteAttachmentClicked: (String) -> Unit = {},
    val attachmentState: UploadState =
        UploadState(
            onRetryAttachmentClicked = onRetryAttachmentClicked,
            onDeleteAttachmentClicked = onDeleteAttachmentClicked,
        ),
    val proposalConditionState: ProposalFormState = ProposalFormState(priceType = priceType),
    val feeState: FeeViewState = FeeViewState(mutableStateOf(emptyList()), mutableStateOf(FeeSummary())),
    val defaultCost: Int =
        CraftsmenPlugin.configurationService
            .config()
            .craftsmenRemoteConfig
            .craftsmenLeadConfiguration
            .default_cost,
) {
    val flatPriceConfigurationState = FlatPriceConfigurationState()
    val costInputState = EnquiryFilterState()

    /** [flatPriceConfigurationState]'s selections under the name the quote draft sync sets them by. */
    val calculationSelections: CalculationSelections
        get() = flatPriceConfigurationState

    /** [proposalConditionState] under the name the quote draft sync fills it by. */
    val proposalState: ProposalFormState
        get() = proposalConditionState

    // the error message coming form backend if input not valid
    val costRemoteErrorMessage = mutableStateOf("")
    // When true, isCostValid is true whatever was entered, while the two display flags then follow
    // input validity.
    val isSmallBusiness = mutableStateOf(false)

    // Chooses the hourly or flat display flag by the current price type, so the result is a
    // Boolean, not an amount.
    val costWithVat by
    derivedStateOf {
        if (priceType.value == PriceType.PRICE_PER_HOUR) {
            pricePerHourDisplay
        } else {
            flatPriceDisplay
        }
    }
    // Adds 100 to defaultCost; for example, a default cost of 250 gives 350.0.
    val costWithMargin: Float
        get() = defaultCost + 100f

    // True for any non-small business; for a small business it equals pricePerHourState.isValid.
    val pricePerHourDisplay by derivedStateOf {
        !isSmallBusiness.value || pricePerHourState.isValid
    }
    val flatPriceDisplay by derivedStateOf {
        !isSmallBusiness.value || costInputState.isInputValueValid
    }

    val isCostValid by derivedStateOf {
        isSmallBusiness.value ||
            if (priceType.value ==
                PriceType.PRICE_PER_HOUR
            ) {
                pricePerHourState.isValid
            } else {
                costInputState.isInputValueValid
            }
    }

    val hasAttachments by derivedStateOf { attachmentState.attachments.isNotEmpty() }

    // Requires a valid cost, every question answered, a valid email, all uploads finished and no
    // failed upload.
    val canSubmit by derivedStateOf {
        isCostValid &&
            proposalConditionState.isAllQuestionsAnswered &&
            messageInputState.isEmailValid &&
            attachmentState.isAllUploaded &&
            !attachmentState.isAnyFailure
    }
}
