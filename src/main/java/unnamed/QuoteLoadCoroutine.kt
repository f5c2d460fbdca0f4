/*
 * Collects quote data from the view model's repository and copies each non-null emission into the
 * view model's quote state. Each emission goes to a new QuoteStateUpdater. It writes map, header,
 * pair-message, enquiry, template, fee, reject-route, fulfillment-text, filter and small-business
 * values in one pass. A null emission leaves the previous state as it was. Filter categories are
 * filled only while their list is empty.
 */
package unnamed

import android.content.ContextWrapper
import de.talrato.profis.partner.plugin.craftsmen.features.quoting.quotebeforeliveblocker.domain.QuoteOfferBlockerData
import java.text.DecimalFormat
import java.time.Duration
import unnamed.QuoteData2 as QuoteData
import unnamed.QuoteTemplateEntry as QuoteTemplate

/**
 * A coroutine for loading quote/enquiry data from the repository and updating the view model.
 */
internal class QuoteLoadCoroutine(
    private val viewModel: QuoteItemizationViewModel
) {

    suspend fun invoke(scope: CoroutineContextOwner) {
        viewModel.quotingRepository.observeQuoteData().collectWith {
            QuoteStateUpdater(viewModel).update(it)
        }
    }

    /**
     * Updates the quote/enquiry state based on the received [QuoteData].
     */
    private class QuoteStateUpdater(
        private val viewModel: QuoteItemizationViewModel
    ) {

        fun update(quoteData: QuoteData?) {
            if (quoteData == null) return

            val state = viewModel.quoteState

            // Set only when a blocker URL is present, otherwise reset to null. Each blocker item
            // becomes an icon resource id paired with its title.
            state.quoteOfferBlockerData = quoteData.quoteBlockerUrl?.let {
                QuoteOfferBlockerData(
                    quoteData.quoteBlockerItems.map { it.iconResId to it.title },
                    it
                )
            }

            with(state.mapState) {
                // Each inner list of postcode points becomes its own list of GeoPoints around the
                // lat/long center.
                geoShape.value = GeoShape(
                    center = GeoPoint(quoteData.latitude, quoteData.longitude),
                    shapePoints = quoteData.postcodeShape.map {
                        it.map { GeoPoint(it.latitude, it.longitude) }
                    }
                )
                postCode.value = quoteData.cityAddress
            }

            // If parseInstantOrNull yields null, the expiry falls back to now plus 12 hours.
            val expirationInstant = quoteData.expiresAt.parseInstantOrNull()
                ?: (nowInstant() + Duration.ofHours(12))

            // Divides by 1000 and keeps at most one decimal, using the default locale's separator.
            // For example, 12345 gives "12.3", 123456 gives "123.5" and 2000 gives "2".
            val distanceInKm = with(DecimalFormat("##.#")) {
                minimumFractionDigits = 0
                format(quoteData.enquiryDistance / 1000.0)
            }

            with(state.headerState) {
                // Files whose type is neither an image type nor PDF appear in neither list.
                imageFiles.value = quoteData.files.filter { it.type in FileType.IMAGE_TYPES }
                documentFiles.value = quoteData.files.filter { it.type == FileType.PDF }
                // Salutation and last name are joined with a single space.
                fullName.value = "${quoteData.consumerSalutation} ${quoteData.consumerLastName}"
                quoteCount.value = quoteData.quoteCount
                isDirectPair.value = quoteData.isDirectPair
                cityAddress.value = quoteData.cityAddress
                enquiryDistance.value = distanceInKm
                serviceName.value = quoteData.enquiryServiceName
                expiresAt.value = expirationInstant
                finalFeeHeader.value = quoteData.finalFeeHeader
            }

            with(state.pairMessageState) {
                this.state.value = quoteData.pairMessage
            }

            with(state.enquiryDetailsState) {
                (items as MutableValue<List<EnquiryDetail2>>).value = quoteData.enquiryDetails.map {
                    EnquiryDetail2(
                        name = it.name,
                        value = it.value
                    )
                }
            }

            with(state.offerState.contactInfo) {
                // The whole template set is replaced on every emission and carries the consumer's
                // last name and salutation.
                quoteTemplates = QuoteTemplates(
                    quoteData.consumerLastName,
                    quoteData.quoteTemplates.map {
                        QuoteTemplate(it.title, it.body)
                    },
                    quoteData.consumerSalutation
                )
            }

            with(state.offerState.feeState) {
                feeDetails.value = quoteData.feeDetails
                feeSummary.value = quoteData.feeSummary
            }

            state.rejectUrl.value = quoteData.rejectPairRoute

            val earliest = quoteData.earliestFulfillmentDate
            val latest = quoteData.latestFulfillmentDate
            // With both dates the text is "earliest - latest". With one date a "from" or "until"
            // string resource is used. With neither the text is empty.
            state.offerState.conditionsState.proposalConditionState.text.value = when {
                earliest != null && latest != null ->
                    concatenate(
                        earliest.formatIsoDateTime(),
                        " - ",
                        latest.formatIsoDateTime()
                    )

                earliest != null -> {
                    // Takes the current activity, else the application context. If both are null
                    // it throws IllegalArgumentException, which leaves update before the later
                    // fields are written.
                    val context: ContextWrapper = ActivityHolder.current()
                        ?: AppContextHolder.get()
                        ?: throw IllegalArgumentException("Required value was null.")
                    context.resources.getString(
                        R.string.quote_itemization_proposal_from,
                        earliest.formatIsoDateTime()
                    )
                }

                latest != null -> {
                    val context: ContextWrapper = ActivityHolder.current()
                        ?: AppContextHolder.get()
                        ?: throw IllegalArgumentException("Required value was null.")
                    context.resources.getString(
                        R.string.quote_itemization_proposal_until,
                        latest.formatIsoDateTime()
                    )
                }

                else -> ""
            }

            with(state.offerState.enquiryFilterState) {
                // Uses the same formatting as the header distance, so both show the same text.
                enquiryDistance.value = with(DecimalFormat("##.#")) {
                    minimumFractionDigits = 0
                    format(quoteData.enquiryDistance / 1000.0)
                }

                // Categories are built only while the list is empty, so later emissions keep the
                // existing groups and their selection. New groups start unselected.
                if (categoriesStates.isEmpty()) {
                    categoriesStates.clear()
                    quoteData.itemGroups.forEach {
                        categoriesStates.add(
                            ItemizationGroup(
                                StateFactory.mutableStateOf(it),
                                isSelected = false
                            )
                        )
                    }
                }
            }

            with(state.offerState.priceConfig) {
                this.isSmallBusiness.value = quoteData.isSmallBusiness
            }

            with(state.offerState.pricePerHourState) {
                isSmallBusiness.value = quoteData.isSmallBusiness
            }

            // The small-business flag is mirrored into three states. When it is true, gross/net is
            // forced to NET. When it is false, the current selection is kept.
            state.offerState.isSmallBusiness.value = quoteData.isSmallBusiness
            if (quoteData.isSmallBusiness) {
                state.offerState.priceConfig.grossNetSelection.value = ConnectionType.NET
            }
        }
    }
}
