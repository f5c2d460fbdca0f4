package unnamed

/**
 * Overview data of a customer's engagement.
 *
 * @property engagementPublicId engagement id
 * @property customerProfileImageUrl profile image, can be null
 * @property customerName customer name
 */
data class CustomerOverviewInformation(
    val engagementPublicId: String,
    val customerProfileImageUrl: String?,
    val customerName: String?
)
