package unnamed

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The lessons profile overview's [ProfileScreen] in the form ProfileOverviewContent (the lessons
 * ProfileOverviewFragment) calls it, with the fragment's handlers; hands on to [ProfileScreen]:
 * - [refreshChannel]: the fragment's scroll-to-top events (scrollToTopFlow),
 * - [profileOverviewQueryHandler]: a profile tab was picked (onProfileTabClicked),
 * - [galleryHandler]: a media item was tapped (onMediaClicked: the item at that index of the profile's
 *   media section holding that URL, with the section's items),
 * - [profileUrlHandler]: a link of the overview (onUrlAction),
 * - [profileCallback]: the availabilities to save (onSubmitAvailabilities),
 * - [profileItemHandler]: the new profile name (onEditProfileNameSubmit),
 * - [profileOverviewHandler]: the new about-me text (onEditAboutMeSubmit),
 * - [profileComposableCallback]: the reviews came into view (onReviewsHasBecomeVisible).
 * [profileArguments] is not read (the fragment passes null).
 */
@Composable
internal fun ProfileScreen(
    uiState: ServiceListState,
    refreshChannel: MutableSharedFlow<Unit>,
    profileOverviewQueryHandler: (String) -> Unit,
    galleryHandler: (MediaItemModel, List<MediaItemModel>?) -> Unit,
    profileUrlHandler: (String) -> Unit,
    profileCallback: (Any?) -> Any?,
    profileItemHandler: (String) -> Unit,
    profileOverviewHandler: (Any?) -> Unit,
    profileComposableCallback: () -> Any?,
    profileArguments: Any?,
) {
    ProfileScreen(
        state = uiState,
        scrollToTopFlow = refreshChannel,
        onProfileTabClicked = profileOverviewQueryHandler,
        onMediaClicked = { url, index -> openMedia(uiState, url, index, galleryHandler) },
        onUrlAction = profileUrlHandler,
        onSubmitAvailabilities = { profileCallback(it) },
        onEditProfileNameSubmit = profileItemHandler,
        onEditAboutMeSubmit = { profileOverviewHandler(it) },
        onReviewsHasBecomeVisible = { profileComposableCallback() },
    )
}

/**
 * Hands the tapped media item to [galleryHandler]: the item at [index] of the first media section
 * whose items hold [url] (as image or video), with that section's items; nothing when none does.
 */
private fun openMedia(
    state: ServiceListState,
    url: String,
    index: Int,
    galleryHandler: (MediaItemModel, List<MediaItemModel>?) -> Unit,
) {
    val items = state.items.value
        .filterIsInstance<ProfileOverviewMedia>()
        .firstOrNull { media -> media.items.any { it.imageUrl == url || it.videoUrl == url } }
        ?.items ?: return
    val item = items.getOrNull(index) ?: items.first { it.imageUrl == url || it.videoUrl == url }
    galleryHandler(item, items)
}
