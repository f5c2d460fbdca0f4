package unnamed

import androidx.lifecycle.ViewModel

internal class CustomerOverviewViewModel(
    private val customerOverviewInformationRepository: CustomerOverviewFetcher,
) : ViewModel() {
    val state = CustomerOverviewWebState()
    private var engagementPublicId: String? = null

    /**
     * Replaces any earlier id; the exposed state is not changed here.
     */
    fun setEngagementPublicId(engagementPublicId: String) {
        this.engagementPublicId = engagementPublicId
    }

    /**
     * Fetches the overview of the set engagement and publishes the customer's name and image into [state]; a
     * failed or empty fetch keeps the previous values. Loading ends either way.
     */
    suspend fun loadAndPublish() {
        val info = engagementPublicId?.let { customerOverviewInformationRepository.fetchOverview(it) }
        if (info != null) {
            state.nameState.value = info.customerName
            state.imageUrlState.value = info.customerProfileImageUrl
        }
        state.isLoadingState.value = false
    }
}
