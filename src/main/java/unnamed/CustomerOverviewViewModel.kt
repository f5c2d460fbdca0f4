package unnamed

internal class CustomerOverviewViewModel(
    private val customerOverviewInformationRepository: CustomerOverviewFetcher,
) : dv4() {
    val state = CustomerOverviewWebState()
    private var engagementPublicId: String? = null

    /**
     * Replaces any earlier id; the exposed state is not changed here.
     */
    fun setEngagementPublicId(engagementPublicId: String) {
        this.engagementPublicId = engagementPublicId
    }
}
