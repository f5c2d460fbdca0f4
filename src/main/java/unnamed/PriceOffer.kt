package unnamed

/**
 * items is a mutable ArrayList, so changing it changes equals and hashCode.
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
    val items: ArrayList<ProfileOverviewItem>
) : Identifiable
