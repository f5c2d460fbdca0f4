/*
 * Holds the Compose state behind a list of profile overview items: the items themselves, loading
 * flags, scroll positions, bottom sheet flags and status choices. insertDividers rebuilds the item
 * list with separators and publishes it through items, so composables that read items.value
 * recompose with the new list.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow

class ServiceListState(
    val submitErrorResultFlow: MutableSharedFlow<ProfileOverview?>,
    val items: MutableState<List<ProfileOverviewItem>> = mutableStateOf(emptyList()),
) {
    /**
     * Loading starts true and the shimmer starts false, so a new instance reports loading without
     * a shimmer.
     */
    val isLoading = mutableStateOf(true)
    val showShimmer = mutableStateOf(false)
    val currentProfile: MutableState<String?> = mutableStateOf(null)
    val profileSelectorState: MutableState<ProfileSelectorState?> =
        mutableStateOf(null)
    val otherTools: MutableState<ProfileOverviewOtherTools?> = mutableStateOf(null)
    val lazyListState: LazyListState = LazyListState()
    /**
     * listState is the same object as lazyListState, so scrolling through either one moves both.
     */
    val listState: LazyListState get() = lazyListState
    val galleryScrollState = LazyListState()
    val showServiceTagMoreButton: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Every bottom sheet starts hidden.
     */
    val showAvailabilitiesBottomSheet: MutableState<Boolean> = mutableStateOf(false)
    val showEditNameBottomSheet: MutableState<Boolean> = mutableStateOf(false)
    val showEditAboutMeBottomSheet: MutableState<Boolean> = mutableStateOf(false)
    val showServiceTagsBottomSheet: MutableState<Boolean> = mutableStateOf(false)
    val showRecommendedStepsInfoBottomSheet: MutableState<Boolean> = mutableStateOf(false)
    val showWelcomeBottomSheet: MutableState<Boolean> = mutableStateOf(false)

    /** The recommended-steps card's call to action (ProfileTabItemHost passes it as ArticleCard's onCtaClick): the flag that shows the steps' information sheet. */
    val recommendedStepsCtaAction: MutableState<Boolean> get() = showRecommendedStepsInfoBottomSheet

    /** The status item's current status text, its options and the picked option (ProfileStatusSection); none at first. */
    val statusContent: MutableState<String?> = mutableStateOf(null)
    val statusOptions: MutableState<List<String>> = mutableStateOf(emptyList())
    val statusSelection: MutableState<String?> = mutableStateOf(null)

    /**
     * Adds a divider after each item except the last item, an item followed by a Grid, a
     * ProfileOverviewMedia and a Grid. For example, A, B, Grid, Media, C becomes A, A_divider, B,
     * Grid, Media, C. The filter builds a new list, so newItems itself is left unchanged, and an
     * empty input clears items.
     */
    fun insertDividers(newItems: ArrayList<ProfileOverviewItem>) {
        val newList = ArrayList<ProfileOverviewItem>()

        // existing dividers are dropped and inserted again below
        val list = newItems.filter { item -> item !is ProfileOverviewDivider }

        list.mapIndexed { index, profileOverviewItem ->
            var item = index == list.size - 1

            when {
                // Checked first, so list[index + 1] is only read when that index exists.
                item -> {
                    newList.add(profileOverviewItem)
                }

                list[index + 1] is Grid -> {
                    newList.add(profileOverviewItem)
                }

                profileOverviewItem is ProfileOverviewMedia -> {
                    newList.add(profileOverviewItem)
                }

                profileOverviewItem is Grid -> {
                    newList.add(profileOverviewItem)
                }

                else -> {
                    newList.add(profileOverviewItem)
                    // The divider's id is the item's id plus "_divider", so an item with id "x"
                    // gets a divider with id "x_divider".
                    newList.add(ProfileOverviewDivider(profileOverviewItem.id + "_divider"))
                }
            }
        }
        this.items.value = newList
    }
}
