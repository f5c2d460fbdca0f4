package unnamed

import androidx.compose.runtime.State
import java.time.Instant
import kotlin.math.roundToInt
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.derivedStateOf
// The form's own classes under the first-commit names (these names stand for other classes elsewhere).
import unnamed.QuoteDownPayment as DownPaymentState
import unnamed.QuoteDiscount as DiscountState
import unnamed.QuoteAvailability as StartEndAvailability
import unnamed.QuoteSummaryData as QuoteSummary

/**
 * Holds the state of the quote form and the values derived from it.
 */
class QuoteFormState(
    isInputValid: BooleanState2,
    val priceSelection: MutableValue<PriceSelection>,
    val priceRule: MutableValue<PriceRule>,
    val totalCostInCents: CostInputState,
    val isSmallBusiness: MutableValue<Boolean>,
    val grossNet: MutableValue<GrossOrNet>,
    val freeCancellationAvailable: MutableValue<Boolean>,
    val downPaymentTypeSelection: BooleanState2,
    val isDownPaymentRequired: State<Boolean>,
    val downPaymentAmountInCent: State<Int>,
    val downPaymentAmountInPercent: State<Int>,
    val isDiscountSet: MutableValue<Boolean>,
    val discountType: MutableValue<Boolean>,
    val discountUnit: MutableValue<Boolean>,
    val discountAmountInCents: MutableValue<Int>,
    val discountAmountInPercents: MutableValue<Int>,
    val pricePerHourInCents: PageIndexer,
    val itemGroups: ListStateHolder<ItemCategory>,
    val isSharingAvailability: State<Boolean>,
    val startEndAvailability: State<StartEndAvailability>,
    val quoteValidUntil: State<Instant?>,
    val distanceInMeter: MutableValue<Float?>,
) {
    val currentActiveQuote = mutableStateOf<CurrentQuote?>(null)

    /** True while the quote's submit request runs (SubmitQuoteRequest sets and resets it). */
    val isSubmitting: MutableValue<Boolean> = mutableStateOf(false)

    /** The events quote form's loading flag beside isSubmitting (QuoteSubmitter clears both after a failed submit). */
    val isLoading: MutableValue<Boolean> = mutableStateOf(false)

    /** True while the quote's picked files upload (UploadFilesCoroutine sets it before and resets it after). */
    val draftFlow: MutableValue<Boolean> = mutableStateOf(false)

    /** True while the events quote's submit runs (QuoteViewModel sets it, resets it on success and failure). */
    val isSubmittedState: MutableValue<Boolean> = mutableStateOf(false)
    val priceTotal = derivedStateOf {
        // Null when the cost text is not a valid Int, including empty input.
        totalCostInCents.value.toIntOrNull()
    }

    val downPaymentState = derivedStateOf {
        val downPaymentActive = isDownPaymentRequired.value == true
        val downPaymentOnPercentage = downPaymentTypeSelection.value
        val downPaymentValue = if (downPaymentOnPercentage) {
            downPaymentAmountInPercent.value ?: 0
        } else {
            downPaymentAmountInCent.value ?: 0
        }
        // Both amounts are read before this return, so the derived value still tracks them while
        // no down payment is required.
        if (!downPaymentActive) return@derivedStateOf null
        if (downPaymentOnPercentage) {
            // Percent mode truncates the cents. For example, 15% of 10000 cents gives 1500, and
            // with no total the cents are 0.
            DownPaymentState(
                percent = downPaymentValue,
                inCents = ((downPaymentValue / 100.0) * (priceTotal.value ?: 0)).toInt(),
            )
        } else {
            // Cent mode rounds the percent against the total. For example, 2500 of 10000 cents
            // gives 25. A missing or zero total divides by 1, so the percent becomes 100 times the
            // cents.
            DownPaymentState(
                percent = (downPaymentValue.toDouble() * 100.toDouble() / (priceTotal.value?.takeIf { it > 0 } ?: 1).toDouble()).roundToInt(),
                inCents = downPaymentValue,
            )
        }
    }

    val discountState = derivedStateOf {
        val type = discountType.value
        val unit = discountUnit.value
        // Zero or negative amounts count as no discount, which makes the state null.
        val discountValue = if (unit) {
            discountAmountInPercents.value.takeIf { it > 0 }
        } else {
            discountAmountInCents.value.takeIf { it > 0 }
        }
        if (discountValue == null) return@derivedStateOf null else DiscountState(
            type,
            discountValue,
            unit,
        )
    }

    val rentalTerms = derivedStateOf {
        RentalTerms(
            pricePerHourInCents.value,
            itemGroups.value,
            grossNet.value,
            freeCancellationAvailable.value,
            downPaymentState.value,
            discountState.value,
        )
    }

    val pricePerHour = derivedStateOf {
        // A missing sharing flag defaults to true, and missing availability leaves both dates
        // null.
        PricePerHour(
            pricePerHourInCents.value,
            isSmallBusiness.value == true,
            StartEndAvailability(
                isSharingAvailability.value ?: true,
                startEndAvailability.value?.startDate,
                startEndAvailability.value?.endDate,
            ),
        )
    }

    val hasActiveQuote = derivedStateOf {
        currentActiveQuote.value != null
    }

    /**
     * Summary of the quote derived from the form inputs.
     */
    val summary = derivedStateOf {
        // Distance is truncated to whole meters.
        QuoteSummary(
            priceSelection = priceSelection.value,
            priceRule = priceRule.value,
            total = priceTotal.value,
            isSmallBusiness = isSmallBusiness.value,
            pricePerHour = pricePerHour.value,
            rentalTerms = rentalTerms.value,
            distanceInMeter = distanceInMeter.value?.toInt(),
            validUntil = quoteValidUntil.value,
        )
    }
}
