package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

@Composable
fun ProfileContent(
    state: ServiceListState,
    onEditNameSubmit: (String) -> Unit,
    onEditAboutMeSubmit: (String) -> Unit,
    onSubmitAvailabilities : (List<ServiceAvailabilityResult>) -> Unit
) {
    // Only the first item of each type is used. If no such item exists, the value is null and its
    // bottom sheet stays hidden even when its show flag is true.
    val pairs = state.items.value
    val about = pairs.filterIsInstance<AboutMeState>().firstOrNull()?.aboutMe
    val name = pairs.filterIsInstance<Header3>().firstOrNull()?.profileName
    val serviceTags = pairs.filterIsInstance<ServiceTags>().firstOrNull()
    val availabilities = pairs.filterIsInstance<ServiceAvailability>().firstOrNull()

    // Each bottom sheet is shown independently of the others
    if (state.showEditNameBottomSheet.value && name != null) {
        EditNameBottomSheet(
            profileName = name,
            showDialog = state.showEditNameBottomSheet,
            onSubmit = { onEditNameSubmit(it) },
            resultFlow = state.submitErrorResultFlow
        )
    }
    if (state.showEditAboutMeBottomSheet.value && about != null) {
        SubmitBottomSheet(
            value = about,
            showBottomSheet = state.showEditAboutMeBottomSheet,
            onSubmit = onEditAboutMeSubmit,
            errorFlow = state.submitErrorResultFlow
        )
    }
    if (state.showServiceTagsBottomSheet.value && serviceTags != null) {
        LessonsModalBottomSheet(
            serviceTags = serviceTags,
            showBottomSheet = state.showServiceTagsBottomSheet
        )
    }
    if (state.showAvailabilitiesBottomSheet.value && availabilities != null) {
        AvailabilitiesBottomSheet(
            showBottomSheet = state.showAvailabilitiesBottomSheet,
            serviceAvailability = availabilities,
            onSubmit = onSubmitAvailabilities
        )
    }
    // The welcome sheet needs no item data, only its flag.
    if (state.showWelcomeBottomSheet.value) {
        BottomSheet(
            showBottomSheet = state.showWelcomeBottomSheet
        )
    }
}


@Composable
fun ProfileTabList(
    modifier: Modifier,
    state: ServiceListState,
    items: List<Identifiable>,
    onUrlAction: (url: String) -> Unit,
    onProfileTabClicked: (String) -> Unit,
    onMediaClicked: (decodedUrl: String, index: Int) -> Unit,
    onReviewsHasBecomeVisible: () -> Unit
) {

    // The scroll position lives in state.lazyListState, so it belongs to the state holder rather
    // than to this composable.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        state = state.lazyListState,
        content = ResultsListBuilder(
            state = state,
            list = items,
            onMediaClicked = onMediaClicked,
            onReviewsHasBecomeVisible = onReviewsHasBecomeVisible,
            onUrlAction = onUrlAction,
            onProfileTabClicked = onProfileTabClicked
        )
    )
}

@Composable
fun ProfileScreen(
    state: ServiceListState,
    scrollToTopFlow: EventChannel,
    onProfileTabClicked: (String) -> Unit,
    onMediaClicked: (decodedUrl: String, index: Int) -> Unit,
    onUrlAction: (url: String) -> Unit,
    onSubmitAvailabilities : (List<ServiceAvailabilityResult>) -> Unit,
    onEditProfileNameSubmit: (String) -> Unit,
    onEditAboutMeSubmit: (String) -> Unit,
    onReviewsHasBecomeVisible: () -> Unit,
    onScrollToTop: () -> Unit = { },
) {

    // Keyed on Unit, so collection starts once when ProfileScreen enters composition and is
    // cancelled when it leaves. A different onScrollToTop or scrollToTopFlow passed on a later
    // recomposition is not picked up.
    LaunchedEffect(Unit) {
        RunAndCollectContinuation(
            function = onScrollToTop,
            asView = true,
            flow = scrollToTopFlow,
            dbg = state
        )
    }

    // Box draws later children above earlier ones, so the divider, placed last, sits over the
    // list.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        ProfileContent(
            state,
            onEditNameSubmit = onEditProfileNameSubmit,
            onEditAboutMeSubmit = onEditAboutMeSubmit,
            onSubmitAvailabilities = onSubmitAvailabilities
        )

        ProfileTabList(
            modifier = Modifier.padding(top = 4.dp),
            state = state,
            items = state.items.value,
            onUrlAction = onUrlAction,
            onProfileTabClicked = onProfileTabClicked,
            onMediaClicked = onMediaClicked,
            onReviewsHasBecomeVisible = onReviewsHasBecomeVisible,
        )

        // Shown along the top edge while the state is loading
        DividerIfVisible(
            Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter), state.isLoading.value
        )
    }
}


@Composable
fun LazyItemScope.LoadingSkeleton() {
    // animateItem() needs LazyItemScope, which is why this is an extension on that scope.
    Column(
        modifier = Modifier
            .animateItem()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(horizontal = 10.dp)
    ) {
        // Illustration
        val photo = (LocalConfiguration.current.screenHeightDp * 0.35f).dp
        Row(modifier = Modifier.fillMaxWidth()) {
            // Seven tiles in a non-scrolling Row. Whatever does not fit the width is laid out past
            // the edge.
            repeat(7) {
                Shimmer(
                    modifier = Modifier
                        .width(if (it % 2 == 0) photo else photo * 0.75f)
                        .height(photo)
                        .clip(RoundedCornerShape(12.dp))
                )
                Spacer(modifier = Modifier.width(6.dp))
            }
        }

        // Full-width placeholders of increasing height
        val spacing = 4.dp
        // Column height below the tiles is 70+108+120+200+600 plus five 4dp gaps, which is 1118dp.
        Spacer(modifier = Modifier.height(spacing))
        Shimmer(modifier = Modifier.fillMaxWidth().height(70.dp))
        Spacer(modifier = Modifier.height(spacing))
        Shimmer(modifier = Modifier.fillMaxWidth().height(108.dp))
        Spacer(modifier = Modifier.height(spacing))
        Shimmer(modifier = Modifier.fillMaxWidth().height(120.dp))
        Spacer(modifier = Modifier.height(spacing))
        Shimmer(modifier = Modifier.fillMaxWidth().height(200.dp))
        Spacer(modifier = Modifier.height(spacing))
        Shimmer(modifier = Modifier.fillMaxWidth().height(600.dp))
    }
}
