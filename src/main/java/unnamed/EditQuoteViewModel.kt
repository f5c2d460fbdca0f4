/*
 * Loads a quote for editing and copies its fields into the Compose form state held by a
 * QuoteFormViewModel. setQuoteId must be called before loadQuote. loadQuote fetches quote details
 * and then the domain quote on the IO dispatcher, stores the details in the form, and populates
 * the form from the domain quote, or from the details when that is null. populateState marks the
 * form inactive, writes price, proposal, item and discount state, then reactivates it after a
 * short delay. The form's first action runs submitCertificate; the other two run refreshQuote and
 * repopulate from the stored details.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.viewModelScope
import java.time.Instant
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.QuoteItemUnit as ItemCategory

class EditQuoteViewModel(
    internal val repository: RequestFactory3
) : CloseableHolder() {

    internal var quoteId: String? = null

    /**
     * Built lazily so the action objects can capture this view model; the second and third slots
     * both receive a SaveAction.
     */
    internal val uiState: QuoteFormViewModel by lazy { QuoteFormViewModel(RefreshAction(this), SaveAction(this), SaveAction(this)) }

    fun loadQuote() {
        viewModelScope.launch {
            val result = try {
                val priceServiceDetails = withContext(Dispatchers.IO) {
                    // quoteId!! throws if setQuoteId was not called first; that exception is
                    // caught below as a failure, so nothing gets populated.
                    repository.loadQuoteDetails(quoteId!!)
                }
                val currentQuote = withContext(Dispatchers.IO) {
                    repository.mapPriceDetailsToDomain(priceServiceDetails.id)
                }

                this@EditQuoteViewModel.uiState.formState.quote.value = priceServiceDetails
                // A validity date is copied only when it lies in the future; a quote valid until
                // yesterday leaves the field's previous value.
                if (currentQuote?.quoteValidUntil != null && currentQuote.quoteValidUntil.compareTo(nowInstant()) > 0) {
                    this@EditQuoteViewModel.uiState.derivedState.proposalValidUntilState.validUntil.value = currentQuote.quoteValidUntil
                }
                Result.success(currentQuote ?: priceServiceDetails)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // Failures are not handled here, so the form keeps whatever it held before.
            result.onSuccess {
                populateState(this@EditQuoteViewModel.uiState, it)
            }
        }
    }

    fun populateState(uiState: QuoteFormViewModel, quote: CurrentQuote) {
        // The form stays inactive while fields are rewritten; saveEnabler turns it back on.
        uiState.isActive = false
        uiState.priceRule.value = quote.priceRule
        uiState.grossNet.value = quote.grossNet
        uiState.isSmallBusiness.value = quote.isSmallBusiness
        uiState.flatQuoteType.value = quote.flatQuoteType
        // Total costs are seeded only for PER_HOUR pricing; any other rule starts at 0.
        uiState.priceCalculation.totalCosts.intValue = if (quote.priceRule == PriceUnit.PER_HOUR) {
            quote.totalAmountInCentsWithoutDiscount
        } else {
            0
        }
        uiState.distanceState.distanceInMeter.value = quote.distanceInMeter
        proposalState(
            proposalState = uiState.derivedState,
            availabilityTimeStart = quote.requestedTimeslotStart,
            availabilityTimeEnd = quote.requestedTimeslotEnd,
            proposalValidUntil = quote.quoteValidUntil?.takeIf { it.compareTo(nowInstant()) > 0 },
            freeCancellationAvailable = quote.freeCancellationAvailable,
            downPayment = quote.downPayment
        )
        itemGroupsState(
            quoteFormViewModel = uiState,
            quoteItemCategories = quote.itemGroups
        )
        sectionState(
            sectionState = uiState.sectionState,
            discountAmountInCents = quote.discountAmountInCents,
            discountValueInPercent = quote.discountAmountInPercent,
            discountType = quote.discountType
        )
        saveEnabler()
    }

    private fun itemGroupsState(quoteFormViewModel: QuoteFormViewModel, quoteItemCategories: List<QuoteItemCategory>) {
        val itemCategories = quoteFormViewModel
            .priceFlatGroup
            .items
        // Cleared first, so repopulating replaces the groups instead of appending duplicates.
        itemCategories.clear()
        val categories = quoteItemCategories.map { quoteCategory ->
            val title = mutableStateOf(quoteCategory.title)
            val cost = mutableStateOf(quoteCategory.cost)

            val categoryPriceRuleItems = quoteCategory.items.map { quoteCategoryItem ->
                val quantity = quoteCategoryItem.quantity
                val category = quoteCategoryItem.category
                // An item with neither category nor quantity is a flat price. Either value being
                // present makes it per-unit, with a missing category becoming OTHER and a missing
                // quantity passed through NumberConverter.orZero.
                val priceType = if (category == null && quantity == null) {
                    ItemPriceType.FLAT
                } else {
                    ItemPriceType.PER_UNIT
                }
                // A customAmount, when set, is used in place of the item's amount.
                val dynamicPriceRuleItem = DynamicPriceRuleItem(
                    quoteCategoryItem.name,
                    priceType,
                    category ?: ItemCategory.OTHER,
                    true,
                    quoteCategoryItem.customAmount ?: quoteCategoryItem.amount,
                    NumberConverter.orZero(quantity)
                )
                dynamicPriceRuleItem
            }
            val categoryItems = categoryPriceRuleItems.toMutableStateList()

            DynamicItemCategory(cost, title, true, categoryItems)
        }

        itemCategories.addAll(categories)
    }

    private fun proposalState(
        proposalState: ProposalState,
        availabilityTimeStart: Instant?,
        availabilityTimeEnd: Instant?,
        proposalValidUntil: Instant?,
        freeCancellationAvailable: Boolean,
        downPayment: DownPayment?
    ) {
        proposalState.cancellationPossibleState.value = freeCancellationAvailable
        proposalState.downPaymentConfigurationState.isDownPaymentRequired.value = downPayment != null
        proposalState.downPaymentConfigurationState.downPaymentAmountInCent.value = NumberConverter.orZero(downPayment?.downPaymentInCents)
        proposalState.downPaymentConfigurationState.downPaymentAmountInPercent.value = NumberConverter.orZero(downPayment?.downPaymentInPercent)
        // The currency is EURO whenever a cent amount exists, even if a percent is also set.
        // Otherwise it is PERCENT, including when there is no down payment at all.
        proposalState.downPaymentConfigurationState.currency.value = if (downPayment?.downPaymentInCents != null) {
            DownPaymentCurrency.EURO
        } else {
            DownPaymentCurrency.PERCENT
        }
        // Availability counts as shared when either end of the timeslot is known.
        proposalState.availabilityConfigurationState.isSharingAvailability.value = availabilityTimeStart != null || availabilityTimeEnd != null
        proposalState.availabilityConfigurationState.startEndAvailability.value =
            StartEndAvailability(
                start = availabilityTimeStart,
                end = availabilityTimeEnd
            )
        proposalState.proposalValidUntilState.validUntil.value = proposalValidUntil
    }

    private fun sectionState(
        sectionState: SectionViewModel,
        discountAmountInCents: Int?,
        discountValueInPercent: Int?,
        discountType: DiscountType?
    ) {
        // Without a discount type the field defaults to SURCHARGE, while hasDiscount below stays
        // false.
        sectionState.discountType.value = discountType ?: DiscountType.SURCHARGE
        sectionState.discountAmountInCents.value = discountAmountInCents
        sectionState.discountAmountInPercent.value = discountValueInPercent
        // Percent wins when present; a null percent yields EURO even if the cent amount is null
        // too.
        sectionState.discountValueType.value = if (discountValueInPercent != null) {
            DiscountValueType.PERCENT
        } else {
            DiscountValueType.EURO
        }
        sectionState.hasDiscount.value = discountType != null
    }

    fun setQuoteId(quoteId: String) {
        this.quoteId = quoteId
    }

    fun getUiState(): QuoteFormViewModel = uiState

    internal inner class RefreshAction(private val receiver: EditQuoteViewModel) : () -> Unit {
        override fun invoke() {
            receiver.viewModelScope.launch {
                submitCertificate(receiver)
            }
        }
    }

    internal inner class SaveAction(private val receiver: EditQuoteViewModel) : () -> Unit {
        override fun invoke() {
            // Nothing happens until loadQuote has stored quote details.
            val currentQuote = receiver.getUiState().formState.quote.value
            if (currentQuote != null) {
                receiver.viewModelScope.launch {
                    refreshQuote(receiver = receiver, latestPriceDetails = currentQuote)
                }
                // populateState is called without waiting for the launched refresh to finish.
                receiver.populateState(receiver.getUiState(), currentQuote)
            }
        }
    }

    /**
     * Sends the edited quote ([CertificateSubmitAction]: the request on the IO dispatcher, then the form leaves edit
     * mode and reloads, or the error's message is shown).
     */
    private suspend fun submitCertificate(receiver: EditQuoteViewModel) {
        kotlinx.coroutines.coroutineScope { CertificateSubmitAction(receiver).invoke(this) }
    }

    /** Drops the locally saved edit of [latestPriceDetails] ([RefreshCoroutine] on the IO dispatcher). */
    private suspend fun refreshQuote(receiver: EditQuoteViewModel, latestPriceDetails: CurrentQuote) {
        receiver.RefreshCoroutine(latestPriceDetails)
    }

    // Marks the form as active again shortly after its state has been populated.
    private fun saveEnabler() {
        viewModelScope.launch {
            // isActive stays false during this delay; each populateState call launches its own
            // reactivation.
            delay(100)
            uiState.isActive = true
        }
    }
}
