/*
 * Fills a QuoteItemizationViewModel's quote state either from a saved draft or from the current
 * account's prefilling. run loads the draft for the view model's pairId on the IO dispatcher. If a
 * draft exists and is marked expanded, restoreDraft copies its fields into the state holders;
 * otherwise initializeFreshItemization fetches prefilling and applies only the values that are
 * present. Only the repository reads switch to IO, and the state writes run in the caller's
 * context.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.PriceRuleItem as ItemizationItem

class QuoteDraftSync(
    private val viewModel: QuoteItemizationViewModel
) {
    suspend fun run() {
        val draft = withContext(Dispatchers.IO) {
            viewModel
                .quotingRepository
                .loadDraft(viewModel.pairId)
        }
        // The elvis branch runs when the draft is null or not expanded; restoreDraft returns Unit,
        // which is non-null, so a restored draft never also triggers the fresh path.
        draft
            ?.takeIf { it.isExpanded }
            ?.let { restoreDraft(it) }
            ?: initializeFreshItemization()
    }

    /**
     * Returns without touching any state when there is no current account or no prefilling is
     * stored for it.
     */
    private suspend fun initializeFreshItemization() {
        val paramId = CraftsmenPlugin
                .dependencies
                .accountRepository
                .currentAccount()
                ?.id
            ?: return
        viewModel.run {
            val prefilling = withContext(Dispatchers.IO) {
                quotingRepository.paramDataSource.getPrefilling(paramId)
            } ?: return

            quoteState.quoteDetailsState.apply {
                // Every prefilling field is nullable, and each one overwrites its selection only
                // when set, so absent fields leave the existing values in place.
                prefilling.priceBasis?.let {
                    calculationSelections.priceSelection.value = it
                }

                prefilling.grossNet?.let { ourPosition ->
                    calculationSelections.grossNetSelection.value = when (ourPosition) {
                        QuotePrefilling.GrossNetDraft.GROSS -> {
                            ConnectionType.GROSS
                        }
                        QuotePrefilling.GrossNetDraft.NET -> {
                            ConnectionType.NET
                        }
                    }
                }

                val isSmallBusiness = prefilling.isSmallBusiness

                // The small-business flag, when present, is written into the proposal's
                // isCancellationPossible state.
                if (isSmallBusiness != null) {
                    proposalState.isCancellationPossible.value =
                        isSmallBusiness
                }

                if (prefilling.downPaymentType != null) {
                    proposalState.downPaymentConfiguration.priceType.value = prefilling
                        .downPaymentType
                }
                // The amount is converted to Int and used as a count of days: 14 sets
                // durationInDays to 14 and validUntil to the current instant plus 14 days.
                prefilling.downPaymentAmount?.let { payment ->
                    val amountInCent = payment.toInt()
                    proposalState.proposalValidity.durationInDays.value =
                        amountInCent
                    val now = nowInstant()
                    proposalState.proposalValidity.validUntil.value = now
                        .plus(amountInCent.daysDuration)
                }
            }
        }
    }

    /**
     * Marks the quote as expanded and overwrites the details state from the draft; a null draft
     * message clears the message input.
     */
    private suspend fun restoreDraft(draft: QuoteItemizationDraft) {
        draft.run {
            viewModel.quoteState.isExpanded.value = true
            viewModel.quoteState.quoteDetailsState.apply {
                messageInputState.message.value = message ?: ""

                // Both cost-estimate and binding-offer drafts use the flat price type, and only
                // per-hour drafts use the hourly type.
                val currentPriceType = when (quoteType) {
                    PriceMode.PRICE_COST_ESTIMATE -> PriceType.PRICE_FLAT
                    PriceMode.PRICE_PER_HOUR -> PriceType.PRICE_PER_HOUR
                    PriceMode.PRICE_BINDING_OFFER -> PriceType.PRICE_FLAT
                }
                priceType.value = currentPriceType
                // The hourly rate is replaced only when the draft carries one.
                priceAmountInCentPerHour?.let {
                    pricePerHourState.costPerHour.value = it
                }
                // Per-hour drafts fall back to the cost-estimate basis, so the binding offer is
                // the only quote type that keeps a basis of its own.
                calculationSelections.priceSelection.value = when (quoteType) {
                    PriceMode.PRICE_COST_ESTIMATE -> PriceBasis.PRICE_COST_ESTIMATE
                    PriceMode.PRICE_PER_HOUR -> PriceBasis.PRICE_COST_ESTIMATE
                    PriceMode.PRICE_BINDING_OFFER -> PriceBasis.PRICE_BINDING_OFFER
                }
                calculationSelections.grossNetSelection.value = when (quoteGrossNet) {
                    QuoteGrossNetInput.GROSS -> ConnectionType.GROSS
                    QuoteGrossNetInput.NET -> ConnectionType.NET
                }

                // The existing blocks are cleared before the new ones are added, so the old and
                // restored categories never mix. Each draft category becomes an ItemCategory that
                // is not in title-editing mode, with non-static items, and a null categoryDrafts
                // is treated as having no categories.
                flatPriceConfigurationState.itemizationBlocks.apply {
                    clear()
                    addAll(
                        ListStateHolder(
                            categoryDrafts
                                ?.map { category ->
                                    ItemCategory(
                                        headline = MutableValue(category.title),
                                        totalCostInCents = MutableValue(
                                            category.totalCostInCents
                                        ),
                                        isEditingExistingTitle = false,
                                        items = ListStateHolder(
                                            category.items.map { categoryItem ->
                                                ItemizationItem(
                                                    description = categoryItem.title,
                                                    unit = categoryItem.itemUnit,
                                                    priceRule = categoryItem.priceRule,
                                                    isStatic = false,
                                                    costPerUnitInCents = categoryItem.costPerUnitInCents,
                                                    amountOfUnits = categoryItem.amountOfUnits
                                                )
                                            }
                                        )
                                    )
                                }
                                ?: emptyList()
                        )
                    )
                }

                proposalState.apply {
                    isCancellationPossible.value = freeCancellationAvailable
                    availabilityConfiguration.apply {
                        requestedDate.value = availableForRequestedTimeslot
                        isAlternativeSuggestion.value = draft.isAlternativeSuggestion
                        isSharingAvailability.value = draft.isSharingAvailability

                        // The timeslot is set only when both ends are present; otherwise the
                        // previous value is kept.
                        if (requestedTimeslotEnd != null && requestedTimeslotStart != null) {
                            startEndAvailability.value = StartEndAvailability(
                                start = requestedTimeslotStart,
                                end = requestedTimeslotEnd
                            )
                        }
                    }

                    downPaymentConfiguration.apply {
                        isDownPaymentRequired.value = downPaymentNecessary
                        // A missing cent or percent amount becomes 0u, so both fields always
                        // receive a value.
                        downPaymentAmountInCent.value = downPaymentPriceInCent?.toULong() ?: 0u
                        downPaymentAmountInPercent.value = downPaymentPercent?.toULong() ?: 0u
                        // A draft without a price rule defaults to EURO.
                        priceType.value = when (downPaymentPriceRule) {
                            null -> DownPaymentType.EURO
                            DownPaymentTypeInput.EURO -> DownPaymentType.EURO
                            DownPaymentTypeInput.PERCENT -> DownPaymentType.PERCENT
                        }
                    }
                    // Only validUntil is restored here; durationInDays keeps whatever value it
                    // already had.
                    proposalValidity.validUntil.value = quoteValidUntil
                }
            }
        }
    }
}
