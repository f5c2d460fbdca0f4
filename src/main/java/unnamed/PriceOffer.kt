package unnamed

/**
 * items are the offer's priced entries, as the profile mapper builds them (toProfileSnapshot).
 */
data class PriceOffer(
    override val id: String,
    val editUrl: String?,
    val title: String?,
    val description: String?,
    val descriptionSubtle: String?,
    val badge: ProfileOverviewBadge?,
    val isCompleted: Boolean,
    val descriptionItems: List<ProfileOverviewPriceDescriptionItem>,
    val items: List<ProfileOverviewPriceOfferItem>
) : Identifiable
