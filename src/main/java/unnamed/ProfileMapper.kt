/*
 * Maps the remote profile response into a ProfileOverview, and maps a FileUpload into its local
 * upload model. The overview needs a non-blank current profile id. It may have a profile switcher.
 * Each optional section block goes through its own builder, and a block that lacks a required
 * field is dropped instead of failing the whole mapping. The built sections are then reordered by
 * the response's element order list, and otherTools is mapped separately. ProfileMapper only
 * forwards to the extension function.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
// The lessons overview's profile switcher is the selector state over its selections (ProfileOverview.profileSelectorState).
import unnamed.ProfileSelectorState as ProfileSwitcher

/**
 * A one-to-one copy of seven fields; no value is checked or changed.
 */
fun FileUpload.toProfileModel(): UploadLocal {
    return UploadLocal(
        conversationId = conversationId,
        order = order,
        mimeType = mimeType,
        contentUri = contentUri,
        cachedFileUri = cachedFileUri,
        uploadUri = uploadUri,
        uploadProgress = uploadProgress
    )
}

/**
 * Returns null only when currentProfileId is null or blank. Every other missing or malformed part
 * drops just that part.
 */
fun ProfileResponse2.toProfileSnapshot(): ProfileOverview? {
    val profileId = currentProfileId?.takeIf { it.isNotBlank() } ?: return null
    // A switcher needs a non-blank profiles id and items with non-blank id and label. Each
    // selection is active when its id equals the current profile id. For example, current A with
    // items A and B gives a switcher; A alone, or B and C, gives null.
    val profileSwitcher = profiles?.let {
        // The id is only checked for presence; its value is not used afterwards.
        it.id?.takeIf { it.isNotBlank() } ?: return@let null
        val selections = it.items?.mapNotNull {
            val id = it?.id?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            val label = it.label?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            ProfileSelection(
                id = id,
                label = label,
                isActive = mutableStateOf(profileId == id)
            )
        }?.takeIf { it.isNotEmpty() } ?: return@let null
        // The switcher is only offered when there is a real choice and one profile is active
        if (selections.size > 1 && selections.any { it.isActive.value }) ProfileSwitcher(selections.toMutableStateList()) else null
    }
    // sortedBy on a nullable order puts null orders first. Entries with a null id are then
    // dropped. For example, header with order 1 and media with order 2 give ["header", "media"].
    val elementOrder = items
        ?.sortedBy { it?.order }
        ?.mapNotNull { it?.id }
        .orEmpty()
    // Sections are added in a fixed order here, but only the element order list decides the final
    // order. When two sections share an id, the first one added wins.
    val sections = buildList<ProfileOverviewSection> {
        media?.let { media ->
            val id = media.id?.takeIf { it.isNotBlank() } ?: return@let null
            val title = media.title?.takeIf { it.isNotBlank() } ?: return@let null
            ProfileOverviewMedia(
                id = id,
                title = title,
                description = media.description,
                descriptionSubtle = media.descriptionSubtle,
                badge = media.badge?.let { BadgeMappers.toAppIndexEntry(it) },
                editUrl = media.editUrl,
                items = run buildList@{
                    // Items are sorted by rank first. Each index is a position in that sorted
                    // list, and null entries still use up an index.
                    buildList {
                        media.items?.sortedBy { it?.rank }?.forEachIndexed { index, mediaItemRemote ->
                            val mediaItemModel = mediaItemRemote?.let { MediaMappers.toMediaItem(it, index) }
                            mediaItemModel?.let { add(mediaItemModel) }
                        }
                    }
                }.orEmpty().toMutableList().apply {
                    // The main item always takes the first slot
                    add(
                        index = 0,
                        element = media.mainItem?.let { MediaMappers.toMediaItem(it, -1) } ?: MediaItemModel(
                            id = -1,
                            borderColor = "",
                            imageUrl = null,
                            optionKind = OptionKind.Empty,
                        ),
                    )
                }.apply {
                    // Pad with empty slots up to four items
                    var emptyIndex = 0
                    // For example, a main item plus one ranked item makes size 2, so placeholders
                    // with ids 0 and 1 are added. Five or more items get no padding.
                    while (size < 4) {
                        add(
                            element = MediaItemModel(
                                id = emptyIndex,
                                borderColor = "",
                                imageUrl = null,
                                optionKind = OptionKind.Empty,
                            ),
                        )
                        emptyIndex += 1
                    }
                },
            )
        }?.let(::add)

        // A header needs a non-blank title and a non-blank id.
        header?.let { header ->
            val title = header.title?.takeIf { it.isNotBlank() } ?: return@let null
            val id = header.id?.takeIf { it.isNotBlank() } ?: return@let null
            HeaderSection(
                id = id,
                title = title,
                description = header.description,
                descriptionSubtle = header.descriptionSubtle,
                editUrl = header.editUrl,
                shareUrl = header.shareUrl,
                badge = header.badge?.let { BadgeMappers.toAppIndexEntry(it) },
                ratingCustomers = header.ratingCustomers?.let {
                    // The rating block is dropped when max or count is missing; a missing average
                    // becomes 0.0. ratingClickUrl below still reads clickUrl from the raw
                    // response, even when this block is dropped.
                    HeaderSection.RatingCustomers(
                        unseenReviewsHintHtml = it.unseenReviewsHintHtml,
                        unseenReviewsHintBackgroundColorHex = it.unseenReviewsHintBackgroundColorHex,
                        averageDisplayLabel = it.averageDisplayLabel,
                        average = it.average ?: 0.0,
                        max = it.max ?: return@let null,
                        count = it.count ?: return@let null,
                        clickUrl = it.clickUrl,
                    )
                },
                editNameBottomSheet = header.editNameBottomSheet?.let {
                    // The sheet is dropped unless inputHint, buttonLabel and
                    // maximumCharacterAmount are all present; buttonLabel is stored as
                    // articleTitle.
                    HeaderSection.EditNameBottomSheet(
                        information = it.information,
                        informationIconUrl = it.informationIconUrl,
                        title = it.title,
                        profileName = it.profileName,
                        inputHint = it.inputHint ?: return@let null,
                        articleTitle = it.buttonLabel ?: return@let null,
                        maximumCharacterAmount = it.maximumCharacterAmount ?: return@let null,
                    )
                },
                ratingClickUrl = header.ratingCustomers?.clickUrl,
            )
        }?.let(::add)

        // Unlike the other sections, the id here only has to be non-null; a blank id is accepted.
        serviceTags?.let { serviceTags ->
            val id = serviceTags.id ?: return@let null
            // Null tags are removed first. If none remain, the whole tag section is dropped.
            val tagItems = serviceTags.items
                ?.filterNotNull()
                ?.takeIf(List<*>::isNotEmpty)
                ?: return@let null
            // isEmptyState is true only when the response says exactly true; null counts as false.
            TagSection(
                id = id,
                title = serviceTags.title,
                description = serviceTags.description,
                descriptionSubtle = serviceTags.descriptionSubtle,
                editUrl = serviceTags.editUrl,
                maxLines = serviceTags.maxLines,
                badge = serviceTags.badge?.let { BadgeMappers.toAppIndexEntry(it) },
                isEmptyState = serviceTags.isEmptyState == true,
                items = tagItems,
                infoBanner = serviceTags.infoBanner?.let {
                    // The info banner is dropped without labelHtml; the icon and click URL stay
                    // optional.
                    TagSection.InfoBanner(
                        iconUrl = it.iconUrl,
                        labelHtml = it.labelHtml ?: return@let null,
                        clickUrl = it.clickUrl,
                    )
                },
            )
        }?.let(::add)

        // Needs a non-blank id, title and descriptionSubtle; if any is missing, there is no step
        // section.
        recommendedSteps?.let { recommendedSteps ->
            val id = recommendedSteps.id?.takeIf { it.isNotBlank() } ?: return@let null
            val title = recommendedSteps.title?.takeIf { it.isNotBlank() } ?: return@let null
            val descriptionSubtle = recommendedSteps.descriptionSubtle?.takeIf { it.isNotBlank() } ?: return@let null
            // The icon and click URL come from the information button and fall back to the close
            // button for each field on its own.
            val informationButton = recommendedSteps.informationButton
            // For example, progressMax 5 with no progressCurrent shows progress at 0 of 5. The
            // progress is hidden only when both values are null.
            StepCheckerSection(
                id = id,
                title = title,
                descriptionSubtle = descriptionSubtle,
                descriptionIconUrl = recommendedSteps.descriptionIconUrl,
                iconUrl = informationButton?.iconUrl ?: recommendedSteps.closeButton?.iconUrl,
                clickUrl = informationButton?.clickUrl ?: recommendedSteps.closeButton?.clickUrl,
                buttonTitle = informationButton?.title,
                buttonDescription = informationButton?.description,
                progressCurrent = recommendedSteps.progressCurrent ?: 0,
                progressMax = recommendedSteps.progressMax,
                isProgressHidden = recommendedSteps.progressMax == null && recommendedSteps.progressCurrent == null,
                items = recommendedSteps.items?.mapNotNull { recommendedStepsItem ->
                    val itemDescription = recommendedStepsItem?.description?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                    // recommendedStepsItem is known to be non-null here, because the line above
                    // returns for null.
                    val itemTitle = recommendedStepsItem.title?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                    IntroStreamSection(
                        iconUrl = recommendedStepsItem.iconUrl,
                        title = itemTitle,
                        isCompleted = recommendedStepsItem.isCompleted == true,
                        description = itemDescription,
                        editUrl = recommendedStepsItem.editUrl,
                        borderColorHex = recommendedStepsItem.borderColorHex,
                    )
                }.orEmpty(),
            )
        }?.let(::add)

        // Only a non-blank id is required; every other location field is passed through as given.
        location?.let { location ->
            val id = location.id?.takeIf { it.isNotBlank() } ?: return@let null
            LocationSection(
                id = id,
                title = location.title,
                description = location.description,
                descriptionSubtle = location.descriptionSubtle,
                editUrl = location.editUrl,
                street = location.street,
                city = location.city,
                travelRadiusInMeters = location.travelRadiusInMeters,
                phoneNumber = location.phoneNumber,
                badge = location.badge?.let { BadgeMappers.toAppIndexEntry(it) },
                center = location.center?.let {
                    // If either coordinate is null, requireNotNull throws and runCatching turns
                    // that into a null center. For example, latitude 52.5 with no longitude gives
                    // no center.
                    runCatching {
                        val latitude = it.latitude
                        val longitude = it.longitude
                        // Both coordinates NaN means no center is set
                        if (latitude != null && latitude.isNaN() && longitude != null && longitude.isNaN()) {
                            null
                        } else {
                            LocationSection.AdventureLocation(
                                latitude = requireNotNull(latitude),
                                longitude = requireNotNull(longitude),
                            )
                        }
                    }.getOrNull()
                },
                travelPreferenceItems = location.travelPreferenceItems?.mapNotNull {
                    // Travel preference entries without a non-blank textHtml are skipped.
                    LocationSection.Milarepa(
                        textHtml = it?.textHtml?.takeIf { it.isNotBlank() } ?: return@mapNotNull null,
                        iconUrl = it.iconUrl,
                    )
                }.orEmpty(),
            )
        }?.let(::add)

        // The price offer needs a non-blank id and a non-null items list. The list may end up
        // empty after filtering and still be kept.
        priceOffer?.let { priceOffer ->
            val id = priceOffer.id?.takeIf { it.isNotBlank() } ?: return@let null
            // An offer item needs a non-blank title. It is kept even when none of its prices
            // survive.
            val offerItems = priceOffer.items
                ?.mapNotNull {
                    val title = it?.title?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                    // A price needs both a non-blank timeUnit and a non-blank priceHtml.
                    val prices = it.prices
                        ?.mapNotNull {
                            PriceItem(
                                timeIconUrl = it?.timeIconUrl,
                                timeUnit = it?.timeUnit?.takeIf { it.isNotBlank() } ?: return@mapNotNull null,
                                priceHtml = it.priceHtml?.takeIf { it.isNotBlank() } ?: return@mapNotNull null,
                            )
                        }
                        .orEmpty()
                    ProfileOverviewPriceOfferItem(
                        title = title,
                        prices = prices,
                        titleHint = it.titleHint,
                    )
                }
                ?: return@let null
            // Description items need a non-blank title and valueHtml; a missing list becomes
            // empty.
            val descriptionItems = priceOffer.descriptionItems
                ?.mapNotNull {
                    val title = it?.title?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                    val valueHtml = it.valueHtml?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                    ProfileOverviewPriceDescriptionItem(
                        iconUrl = it?.iconUrl,
                        title = title,
                        valueHtml = valueHtml,
                        valueHint = it?.valueHint,
                    )
                }
                .orEmpty()
            PriceOffer(
                id = id,
                editUrl = priceOffer.editUrl,
                title = priceOffer.title,
                description = priceOffer.description,
                descriptionSubtle = priceOffer.descriptionSubtle,
                badge = priceOffer.badge?.let { BadgeMappers.toAppIndexEntry(it) },
                isCompleted = priceOffer.isCompleted == true,
                descriptionItems = descriptionItems,
                items = offerItems,
            )
        }?.let(::add)

        // Any null id, days, timeRanges or parsed bundle throws at its !!, and any exception from
        // the EmptyStream parsers does the same. runCatching then drops the whole availability
        // section. Only availability itself may be missing.
        serviceAvailability?.let { serviceAvailability ->
            runCatching {
                ProfileOverviewServiceAvailability(
                    id = serviceAvailability.id!!,
                    title = serviceAvailability.title,
                    description = serviceAvailability.description,
                    badge = serviceAvailability.badge
                        ?.let { BadgeMappers.toAppIndexEntry(it) },
                    editUrl = serviceAvailability.editUrl,
                    bundle = EmptyStream.parseBundle(serviceAvailability)!!,
                    days = serviceAvailability.days!!.filterNotNull().mapNotNull(EmptyStream::parseItem),
                    timeRanges = serviceAvailability.timeRanges!!.filterNotNull().mapNotNull(EmptyStream::parseTag),
                    availability = serviceAvailability.availability?.filterNotNull()?.mapNotNull(EmptyStream::parsePoint)
                        .orEmpty(),
                )
            }
        }?.getOrNull()
            ?.let(::add)

        // Needs a non-blank id and at least one item with a non-blank label.
        certifiedDocuments?.let { certifiedDocuments ->
            val id = certifiedDocuments.id?.takeIf { it.isNotBlank() } ?: return@let null
            val documentItems = certifiedDocuments.items
                ?.mapNotNull {
                    CertifiedDocumentsItem(
                        label = it?.label?.takeIf { it.isNotBlank() } ?: return@mapNotNull null,
                        iconUrl = it.iconUrl,
                        badge = it.badge?.let(BadgeMappers::toAppIndexEntry),
                    )
                }
                ?.takeIf(List<*>::isNotEmpty)
                ?: return@let null
            CertifiedDocuments(
                id = id,
                editUrl = certifiedDocuments.editUrl,
                title = certifiedDocuments.title,
                description = certifiedDocuments.description,
                descriptionSubtle = certifiedDocuments.descriptionSubtle,
                badge = certifiedDocuments.badge?.let { BadgeMappers.toAppIndexEntry(it) },
                items = documentItems,
            )
        }?.let(::add)

        // A banner needs only a non-blank id; its body and link fields may all be null.
        banner?.let { banner ->
            val id = banner.id?.takeIf { it.isNotBlank() } ?: return@let null
            ProfileOverviewBanner(
                id = id,
                foregroundColorHex = banner.foregroundColorHex,
                bodyHtml = banner.bodyHtml,
                linkLabel = banner.linkLabel,
                linkUrl = banner.linkUrl,
            )
        }?.let(::add)

        // The block is skipped when both title and description are blank or missing. Otherwise a
        // missing id or minimumDescriptionLength throws inside runCatching and drops the section.
        aboutMe?.let { aboutMe ->
            runCatching {
                // orEmpty is used only for the blank check; the model below receives the raw,
                // possibly null title.
                val title = aboutMe.title.orEmpty()
                val description = aboutMe.description

                if (title.isBlank() && description.isNullOrBlank()) return@runCatching null

                val id = requireNotNull(aboutMe.id)
                AboutMeState(
                    profileElementId = id,
                    model = AboutMe(
                        title = aboutMe.title,
                        descriptionSubtle = aboutMe.descriptionSubtle,
                        editUrl = aboutMe.editUrl,
                        badge = aboutMe.badge?.let { BadgeMappers.toAppIndexEntry(it) },
                        description = description?.trim(),
                        inputHint = aboutMe.inputHint,
                        maxLines = aboutMe.maxLines,
                        minimumDescriptionLength = requireNotNull(aboutMe.minimumDescriptionLength).toInt(),
                    ),
                )
            }.getOrNull()
        }?.let(::add)

        // Added only when toProfile returns a non-null section.
        reviewCustomers?.toProfile()?.let(::add)

        // Needs a non-null id. maxLines defaults to 4 and the description is trimmed.
        aboutMyService?.let { aboutMyService ->
            AboutMyServiceState(
                profileElementId = aboutMyService.id ?: return@let null,
                model = BundleInfo(
                    title = aboutMyService.title,
                    description = aboutMyService.description?.trim(),
                    descriptionSubtle = aboutMyService.descriptionSubtle,
                    minimumDescriptionLength = aboutMyService.minimumDescriptionLength,
                    maxLines = aboutMyService.maxLines ?: 4,
                    items = aboutMyService.items
                        ?.sortedBy { it?.rank }
                        ?.mapNotNull {
                            // An item needs a title and a non-empty specification label list. The
                            // list is checked before its null labels are removed, so an item whose
                            // labels are all null is kept with an empty list.
                            AboutMyServiceItem(
                                iconUrl = it?.iconUrl,
                                title = it?.title ?: return@mapNotNull null,
                                specificationItemLabels = it.specificationItemLabels
                                    ?.takeIf(List<*>::isNotEmpty)
                                    ?.mapNotNull {
                                        // A missing isSelected counts as not selected.
                                        ServiceItemLabel(
                                            label = it?.label ?: return@mapNotNull null,
                                            isSelected = it.isSelected ?: false,
                                        )
                                    }
                                    ?: return@mapNotNull null,
                            )
                        }
                        .orEmpty(),
                    editUrl = aboutMyService.editUrl,
                ),
            )
        }?.let(::add)

        // Added only when toSocialMedia returns a non-null section.
        socialMedia?.toSocialMedia()?.let(::add)
    }

    // For example, the order ["banner", "x", "media"] over media, header and banner sections gives
    // [banner, media]. Ids without a section are skipped, sections not listed are left out, and an
    // id listed twice adds its section twice.
    val orderedSections = buildList {
        elementOrder.forEach { elementId ->
            sections
                .find { it.id == elementId }
                ?.let(::add)
        }
    }

    // The switcher and other tools are independent of the section order list.
    return ProfileOverview(
        profileSwitcher = profileSwitcher,
        currentProfileId = profileId,
        sections = orderedSections,
        otherTools = otherTools
            ?.items
            ?.mapNotNull {
                // An other-tools entry needs an icon URL, a link label and a link URL. The wrapper
                // is null when no entry remains.
                ProfileOverviewOtherToolsItem(
                    iconUrl = it?.iconUrl ?: return@mapNotNull null,
                    linkLabel = it.linkLabel ?: return@mapNotNull null,
                    linkUrl = it.linkUrl ?: return@mapNotNull null,
                )
            }
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                ProfileOverviewOtherTools(
                    items = it,
                )
            },
    )
}

/** [toProfileSnapshot] in the call form of the lessons profile repository. */
object ProfileMapper {
    fun toProfileSnapshot(response: ProfileResponse2): ProfileOverview? = response.toProfileSnapshot()
}
