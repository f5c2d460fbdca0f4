/*
 * Copies each section of a loaded profile overview into the view model's loading-state holders,
 * attaches a banner callback and returns that same state object.
 */
package unnamed

internal class StateSyncSuspendLambda(
    private val viewModel: ReviewOverviewViewModel,
    private val state: ProfileOverview2
) : suspend (CoroutineScopeOwner) -> OverviewState {
    override suspend fun invoke(scope: CoroutineScopeOwner): OverviewState {
        viewModel.loadingState.apply {
            // The public link is set only for a public profile. A missing profile or a private one
            // gives null.
            publicProfile.value = state.profileInfo?.let { if (it.isPublic) it.publicLink else null }
            profileMainInfo.value = state.profileInfo
            documentsInfo.value = state.documentsInfo
            galleryInfo.value = state.galleryInfo
            videosInfo.value = state.videosInfo
            socialMediaInfo.value = state.socialMediaInfo
            faqInfo.value = state.faqInfo
            banner.value = state.bannerInfo
            // The callback is attached only to the banner just stored, so a null bannerInfo leaves
            // nothing to attach.
            val bannerCallback = BannerCallback(viewModel, 0)
            banner.value?.apply { callback = bannerCallback }
            happinessGuaranteeInfo.value = state.happinessGuaranteeInfo
        }
        return viewModel.loadingState
    }
}

// The names under which this block reads ProfileInfo's public profile fields (members, once
// written, take precedence).
private val ProfileInfo.isPublic: Boolean get() = hasPublicProfile
private val ProfileInfo.publicLink: String get() = publicUrl
