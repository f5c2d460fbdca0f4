package unnamed

/**
 * The lessons profile overview's header section (ProfileMapper builds it from
 * ProfileOverviewHeaderRemote): the profile's title and texts, its edit and share links, its badge,
 * the customers' rating block and the edit-name sheet's texts. The overview's list holds it as an
 * [Identifiable]; the screens read it as [Header3].
 */
data class HeaderSection(
    override val id: String,
    val title: String,
    val description: String?,
    val descriptionSubtle: String?,
    val editUrl: String?,
    val shareUrl: String?,
    val badge: ProfileOverviewBadge?,
    val ratingCustomers: RatingCustomers?,
    val editNameBottomSheet: EditNameBottomSheet?,
    val ratingClickUrl: String?,
) : Identifiable {

    /** The profile's name as the edit-name sheet shows it (ProfileComposables reads it). */
    val profileName: String? get() = editNameBottomSheet?.profileName

    /** The customers' rating: average of max over count ratings, with the unseen-reviews hint. */
    data class RatingCustomers(
        val unseenReviewsHintHtml: String?,
        val unseenReviewsHintBackgroundColorHex: String?,
        val averageDisplayLabel: String?,
        val average: Double,
        val max: Int,
        val count: Int,
        val clickUrl: String?,
    )

    /** The texts of the sheet that edits the profile's name. */
    data class EditNameBottomSheet(
        val information: String?,
        val informationIconUrl: String?,
        val title: String?,
        val profileName: String?,
        val inputHint: String,
        val articleTitle: String,
        val maximumCharacterAmount: Int,
    )
}

/** [HeaderSection] under the name the overview's composables read it by. */
typealias Header3 = HeaderSection
