/*
 * Turns remote quote responses into domain quote data, and stored drafts with upload items into
 * submission drafts. There are two overloads of each: one on the types imported here under
 * aliases, and one on the unnamed package's own types. The request conversions keep only list
 * entries that have their required fields, and the first one also checks required fields with
 * require. The draft conversions copy the draft's fields and turn each upload item into an
 * attachment, in list order. The object holds no state, so its calls can run in any order.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import unnamed.CraftsmenEnquiryDetail as EnquiryDetailItem
import unnamed.CraftsmenGeoShape as GeoShape
import unnamed.CraftsmenPriceGroup as PriceGroup
import unnamed.CraftsmenPriceInfo as PriceInfo
import unnamed.CraftsmenPriceList as PriceList
import unnamed.CraftsmenQuoteAttachment as QuoteAttachment
import unnamed.CraftsmenQuoteData as QuoteData
import unnamed.CraftsmenQuoteDraft as QuoteDraft
import unnamed.CraftsmenQuoteDraftEntity as DraftEntity
import unnamed.CraftsmenQuoteRemote as QuoteDataRemote
import unnamed.CraftsmenQuoteTemplate as QuoteTemplate
import unnamed.CraftsmenUploadItem as UploadItemLocal

/**
 * The mapping of quote responses and drafts to domain objects.
 */
object QuoteRequestMapper {
    /**
     * Validates before building the result. require throws IllegalArgumentException with the
     * quoted message when no enquiry detail remains after filtering, when neither location nor
     * postcode passes hasText, or when neither name does. The email then goes through
     * requireNotEmpty. A response without timingOrder takes the caller's defaultTimingOrder.
     */
    @JvmStatic
    fun toQuoteRequest(quote: QuoteDataRemote, defaultTimingOrder :Int): QuoteData {
        // Entries lacking an id or a label are dropped; a null remote list stays null, and the
        // require below rejects that too.
        val enquiryDetails = quote.enquiryDetails?.mapNotNull { item ->
            val id = item.id
            val label = item.label
            if (id != null && label != null) {
                EnquiryDetailItem(id, label)
            } else {
                null
            }
        }
        // Fails both for a null list and for one emptied by filtering; for example, two details
        // that both lack a label give an empty list and throw.
        require(!enquiryDetails.isNullOrEmpty()) { "Field <enquiryDetails> should always be set" }
        
        val location = quote.location
        val postcode = quote.postcode
        // Either one is enough; the other may still be null, and both feed fullAddress below.
        require(ColorAndTextUtils.hasText(location) || ColorAndTextUtils.hasText(postcode)) {
            "Either <location> or <postcode> needs to be set"
        }
        
        val firstName = quote.consumerFirstName
        val lastName= quote.consumerLastName
        // Either name alone passes; a missing one becomes an empty string in the result.
        require(ColorAndTextUtils.hasText(firstName) || ColorAndTextUtils.hasText(lastName)) {
            "Either <consumerFirstName> or <consumerLastName> needs to be set"
        }
        
        val email = quote.email
        // After this check the email goes into the result unchanged.
        ColorAndTextUtils.requireNotEmpty(email)
        
        // fullAddress joins postcode and location with a space, using blanks for missing parts,
        // then trims: postcode "10115" with no location gives "10115". Both dates are parsed with
        // allowWithoutTimezone false. limitedPriceTransparency and hideEmbeddedPrices are true
        // unless the remote flag is exactly true, so null counts as false. In the price list,
        // groups without a title or with null prices are dropped, as are prices without a key or
        // value; null groups make the whole price list null.
        return QuoteData(
            anonymous = quote.anonymous ?: false,
            description = quote.description ?: "",
            consumerFirstName = firstName ?: "",
            consumerLastName = lastName ?: "",
            email = email,
            fullAddress = "${postcode ?: ""} ${location ?: ""}".trim(),
            complexLocationWarning = quote.complexLocationWarning,
            completionDate = quote.completionDate?.let { TimeFormatUtils.parseIso8601(it, allowWithoutTimezone = false) },
            reminderDate = quote.reminderDate?.let { TimeFormatUtils.parseIso8601(it, allowWithoutTimezone = false) },
            timingStyle = quote.timingStyle,
            timingPeriod = quote.timingPeriod ?: 0,
            timingOrder = quote.timingOrder ?: defaultTimingOrder,
            enquiryDetails = enquiryDetails,
            postcode = postcode,
            congestionPricingArea = quote.congestionPricingArea
                ?.takeIf { a -> a.latitude != null && a.longitude != null }
                ?.let {
                    // The takeIf above passes only areas whose latitude and longitude are both
                    // non-null, and the !! here relies on that check.
                    val center = GeoPoint(latitude = it.latitude!!, longitude = it.longitude!!)
                    
                    // Points missing either coordinate are dropped from each polygon, which may
                    // leave a polygon empty; null polygons stay null.
                    val vertices = it.polygons?.map { polygon ->
                        polygon.mapNotNull { point ->
                            point.latitude?.let { lat -> point.longitude?.let { lon -> GeoPoint(latitude = lat, longitude = lon) } }
                        }
                    }
                    
                    GeoShape(center = center, polygons = vertices)
                },
            priceList = quote.priceList?.let { priceList ->
                priceList.groups?.mapNotNull { priceGroup ->
                    priceGroup.title?.let { title ->
                        priceGroup.prices?.mapNotNull { priceInfo ->
                            // Price infos without key or value are dropped
                            priceInfo.key?.let { key ->
                                priceInfo.value?.let { value ->
                                    PriceInfo(key, priceInfo.label, value)
                                }
                            }
                        }?.let { infos ->
                            PriceGroup(title, infos, priceGroup.description)
                        }
                    }
                }?.let { priceGroups ->
                    PriceList(
                        currency = priceList.currency,
                        priceGroups = priceGroups,
                    )
                }
            },
            quoteTemplates = quote.quoteTemplates?.mapNotNull {
                // The template's id is passed first and its title second; entries lacking either
                // are dropped, and a null list becomes empty.
                it.id?.let { paths ->
                    it.title?.let { title ->
                        QuoteTemplate(
                            paths,
                            title,
                        )
                    }
                }
            } ?: emptyList(),
            limitedPriceTransparency = quote.fullPriceTransparency != true,
            hideEmbeddedPrices = quote.showEmbeddedPrices != true,
            quoteTypes = quote.quoteTypes?.mapNotNull { quoteType ->
                if (quoteType.id != null && quoteType.name != null) {
                    // Both fields were checked for non-null just above, so they are passed
                    // directly.
                    QuoteType(quoteType.id, quoteType.name)
                } else {
                    null
                }
            } ?: emptyList(),
        )
    }
    
    /**
     * Copies five draft fields and turns each upload item into one attachment, in list order,
     * wrapping its mimeType string in MimeType. An empty list gives no attachments.
     */
    @JvmStatic
    fun toSubmission(draft: DraftEntity, attachments: List<UploadItemLocal>): QuoteDraft {
        return QuoteDraft(
            locale = draft.locale,
            consumerId = draft.consumerId,
            selectedVendorPartnerId = draft.selectedVendorPartnerId,
            description = draft.description,
            selectionAdditionalData = draft.selectionAdditionalData,
            attachments = attachments.map { item ->
                QuoteAttachment(
                    attachmentKey = item.id,
                    compression = item.compression,
                    name = item.name,
                    size = item.size,
                    originalName = item.originalName,
                    type = MimeType(item.mimeType),
                )
            },
        )
    }

    /**
     * The events quote's form (QuoteAttachmentRepository.fetchQuoteStatus; LoadPageSuspendLambda maps the events
     * QuoteApi.getQuote answer under this name): the quote form's data. Missing flags and counts become false and 0,
     * missing texts empty; details, price groups, prices, templates and quote types lacking a field are dropped, as
     * is an area without both coordinates; the times are ISO 8601 as the quote status's are.
     */
    @JvmStatic
    fun toQuoteRequest(quote: unnamed.QuoteDataRemote): unnamed.QuoteData = unnamed.QuoteData(
        isConsumerPair = quote.isConsumerPair ?: false,
        salutation = quote.consumerSalutation.orEmpty(),
        firstName = quote.consumerFirstName.orEmpty(),
        lastName = quote.consumerLastName.orEmpty(),
        requestedService = quote.requestedService.orEmpty(),
        locationLabel = quote.locationName.orEmpty(),
        distanceInMeters = quote.distanceInMeters,
        enquiryExpiresAt = quote.enquiryExpiresAt?.parseIso8601(true),
        reservationExpiresAt = quote.reservationExpiresAt?.parseIso8601(true),
        reservationIsExtended = quote.reservationIsExtended,
        submittedQuotes = quote.submittedQuotes ?: 0,
        maxQuotes = quote.maxQuotes ?: 0,
        enquiryDetails = ArrayList(quote.enquiryDetails.orEmpty().mapNotNull { detail ->
            detail.question?.let { question -> detail.answer?.let { answer -> unnamed.EnquiryDetailItem(question, answer) } }
        }),
        postcode = quote.postcode,
        geoShape = quote.locationData?.let { location ->
            val latitude = location.latitude ?: return@let null
            // A missing latitude or longitude returns null from the let, so geoShape is null
            // rather than a shape without a center.
            val longitude = location.longitude ?: return@let null
            // Each ring keeps only points that have both coordinates; a null postcodeShape gives a
            // null polygon.
            QuoteMapData(
                center = GeoPoint(latitude, longitude),
                polygon = location.postcodeShape?.map { ring ->
                    ring.mapNotNull { point -> point.latitude?.let { lat -> point.longitude?.let { lng -> GeoPoint(lat, lng) } } }
                },
            )
        },
        priceList = quote.priceList?.let { priceList ->
            unnamed.PriceList(
                editPriceListUrl = priceList.editPriceListUrl,
                prices = priceList.prices.orEmpty().mapNotNull { group ->
                    group.title?.let { title ->
                        unnamed.PriceGroup(title, group.subtitle, group.priceItems.orEmpty().mapNotNull { price ->
                            price.title?.let { key -> price.price?.let { value -> unnamed.PriceInfo(key, price.subtitle.orEmpty(), value) } }
                        })
                    }
                },
            )
        },
        templates = quote.templates.orEmpty().mapNotNull { template ->
            template.title?.let { title -> template.text?.let { text -> unnamed.QuoteTemplate(title, text) } }
        },
        quoteTypes = quote.quoteTypes.orEmpty().mapNotNull { type ->
            type.id?.let { id -> type.text?.let { text -> QuoteType(id, text) } }
        },
        showRejectDialog = quote.showRejectDialog ?: false,
        showExitDialog = quote.showExitDialog ?: false,
    )

    /**
     * The events draft sync's form (PairDraftSyncCoroutine): the stored events draft with the
     * group's upload items as its attachments, in the list's order, mapped as the events file
     * picker maps them (FilePickerItemsCollector).
     */
    @JvmStatic
    fun toSubmission(draft: unnamed.DraftEntity, attachments: List<unnamed.UploadItemLocal>): unnamed.QuoteDraft {
        // Attachment arguments are positional: id, displayName, localFileUri, progress,
        // presignUrl, then the wrapped mimeTypeTag. Reordering the constructor's parameters would
        // change their meaning.
        return unnamed.QuoteDraft(
            pairId = draft.pairId,
            textBodyDraft = draft.textBodyDraft,
            priceAmountDraft = draft.priceAmountDraft,
            quoteTypeId = draft.quoteTypeId,
            attachPriceList = draft.attachPriceList,
            attachments = attachments.map { item ->
                unnamed.QuoteAttachment(
                    item.id,
                    item.displayName,
                    item.localFileUri,
                    item.progress,
                    item.presignUrl,
                    MimeType(item.mimeTypeTag),
                )
            },
        )
    }
}
