/*
 * Renders the profile screen and its loading visuals. ProfileScreen stacks three layers in a Box.
 * ProfileContent opens one bottom sheet per visible-flag in the ServiceListState, ProfileTabList
 * draws the items as a lazy list, and a divider shows while loading. All three read the same
 * state.items list, and the list's scroll position lives in state.lazyListState. ProgressIndicator
 * uses ConstraintLayout references so that the percentage and caption follow the indicator's
 * position. LoadingSkeleton draws shimmer placeholders inside a lazy list item.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.material3.Text
// The skeleton's placeholder blocks: the shimmering rectangle that takes the block's modifier (ShimmerKt3).
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.DrawShimmer as Shimmer
// The progress indicator's layout is the library's ConstraintLayout: its scope and its references.
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope as ContentSlotPool
import androidx.constraintlayout.compose.ConstrainedLayoutReference as ScrollAnchorState

/**
 * Text placed 40.dp below the top of its constraint reference.
 */
@Composable
fun ContentSlotPool.ConstrainedText(
    text: String,
    constraintRef: ScrollAnchorState,
) {
    val modifier = Modifier.padding(top = 40.dp)
    // 24.dp margin plus the 40.dp padding: the text starts just under the 64.dp indicator.
    val constraints: ConstrainScope.() -> Unit = remember {
        { top.linkTo(parent.top, margin = 24.dp); centerHorizontallyTo(parent) }
    }
    // The constraint lambda is remembered without keys, so the same instance is reused on every
    // recomposition; it refers only to the parent.
    val constrainedModifier = modifier.constrainAs(constraintRef, constraints)
    Text(
        text,
        modifier = constrainedModifier,
        color = LocalColorScheme.current.textColor,
        style = LocalTypography.current.bodyMedium,
    )
}

/**
 * Full-width box that lays out its content with an inline constraint set; the measurer,
 * scope and measure policy are remembered across recompositions.
 */
@Composable
fun ProgressIndicator(
    text: String,
    progress: State<Float>,
) {
    // Takes the whole available space and paints the theme background behind the indicator.
    val modifier = Modifier.fillMaxSize().background(LocalColorScheme.current.backgroundColor, RectangleShape)
    // The library's ConstraintLayout remembers its measurer, scope and measure policy itself.
    ConstraintLayout(modifier) {
        // The indicator on top, the percentage inside it, the text below.
        val (indicatorRef, percentageRef, textRef) = createRefs()
        ActionButton(indicatorRef)
        // Reading progress.value here subscribes this composition to the State, so every progress
        // change recomposes and updates the percentage.
        PercentageText(progress.value, percentageRef, indicatorRef)
        ConstrainedText(text, textRef)
    }
}

/**
 * Percentage readout of [progress], rounded and clamped to 0..100.
 */
@Composable
fun ContentSlotPool.PercentageText(
    progress: Float,
    constraintRef: ScrollAnchorState,
    anchorReferenceTop: ScrollAnchorState,
) {
    val modifier = Modifier.padding(top = 20.dp)
    // Keyed on the anchor reference, so the lambda is rebuilt only if a different reference is
    // passed; the text's top aligns with the anchor's top and is pushed down by the 20.dp padding.
    val constraints: ConstrainScope.() -> Unit = remember(anchorReferenceTop) {
        { top.linkTo(anchorReferenceTop.top); centerHorizontallyTo(anchorReferenceTop) }
    }
    val constrainedModifier = modifier.constrainAs(constraintRef, constraints)
    // Worked values: 0.456 gives 45.6, rounded to 46, shown as "46%"; 1.2 gives 120, clamped to
    // "100%"; -0.1 gives -10, clamped to "0%".
    Text(
        "${(100 * progress).roundToInt().coerceIn(0, 100)}%",
        modifier = constrainedModifier,
        color = LocalColorScheme.current.textColor,
        style = LocalTypography.current.bodyMedium,
    )
}

/**
 * Places the loading indicator at the top centre of the parent, under the reference that the
 * percentage text anchors to.
 */
@Composable
fun ContentSlotPool.ActionButton(
    constraintRef: ScrollAnchorState,
) {
    val modifier = f.l(Modifier, 64f)
    val constraints: ConstrainScope.() -> Unit = remember {
        { top.linkTo(parent.top); centerHorizontallyTo(parent) }
    }
    val constrainedModifier = modifier.constrainAs(constraintRef, constraints)
    LoadingIndicator(6, 0, 384, 24, LocalColorScheme.current.accentColor, 0L, constrainedModifier)
}

/**
 * Picks the first item of each type from state.items, so later duplicates are ignored. Each sheet
 * appears only while its flag is true and its model is present; a true flag with no matching item
 * shows nothing.
 */
@Composable
fun ProfileContent(
    state: ServiceListState,
    onEditNameSubmit: (String) -> Unit,
    onEditAboutMeSubmit: (String) -> Unit,
    onSubmitAvailabilities : (List<ServiceAvailabilityResult>) -> Unit
) {
    // Reading .value subscribes to the list, so sheets pick up new models when the items change.
    val pairs = state.items.value
    val about = pairs.filterIsInstance<AboutMeState>().firstOrNull()?.aboutMe
    val name = pairs.filterIsInstance<Header3>().firstOrNull()?.editNameBottomSheet
    val serviceTags = pairs.filterIsInstance<ServiceTags>().firstOrNull()
    val availabilities = pairs.filterIsInstance<ServiceAvailability>().firstOrNull()

    // Each bottom sheet is shown independently of the others
    if (state.showEditNameBottomSheet.value && name != null) {
        // The name sheet and the about-me sheet share submitErrorResultFlow.
        EditNameBottomSheet(
            model = name,
            showDialog = state.showEditNameBottomSheet,
            onSubmit = { onEditNameSubmit(it) },
            resultFlow = state.submitErrorResultFlow
        )
    }
    if (state.showEditAboutMeBottomSheet.value && about != null) {
        // Resolves to the private adapter at the end of this file, which turns the error flow's
        // emissions into throwables.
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
    // The welcome sheet needs no model, so its flag alone decides whether it is shown.
    if (state.showWelcomeBottomSheet.value) {
        BottomSheet(
            showBottomSheet = state.showWelcomeBottomSheet
        )
    }
}


/**
 * Keeping the LazyListState in the screen state means the scroll position is held outside this
 * composable. The row content itself comes from ResultsListBuilder, given the items and the
 * callbacks.
 */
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
    scrollToTopFlow: EventChannel<Unit>,
    onProfileTabClicked: (String) -> Unit,
    onMediaClicked: (decodedUrl: String, index: Int) -> Unit,
    onUrlAction: (url: String) -> Unit,
    onSubmitAvailabilities : (List<ServiceAvailabilityResult>) -> Unit,
    onEditProfileNameSubmit: (String) -> Unit,
    onEditAboutMeSubmit: (String) -> Unit,
    onReviewsHasBecomeVisible: () -> Unit,
    onScrollToTop: () -> Unit = { },
) {

    // Keyed on Unit, so this runs once per entry into the composition. A later different
    // scrollToTopFlow or onScrollToTop is not picked up until the screen leaves and re-enters.
    LaunchedEffect(Unit) {
        RunAndCollectContinuation(
            function = onScrollToTop,
            asView = true,
            flow = scrollToTopFlow,
            dbg = state
        )
    }

    // Box draws later children over earlier ones, so the loading divider, composed last, lies over
    // the top edge of the list.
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

        // Receives the same state.items.value list that ProfileContent scans for sheet models.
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


/**
 * Placeholder for a list item while content loads; animateItem animates its appearance and
 * position within the lazy list.
 */
@Composable
fun LazyItemScope.LoadingSkeleton() {
    Column(
        modifier = Modifier
            .animateItem()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(horizontal = 10.dp)
    ) {
        // Illustration
        val photo = (LocalConfiguration.current.screenHeightDp * 0.35f).dp
        // The block height is 35% of the screen height. For example, at 800 screen dp it is
        // 280.dp, and the widths alternate 280, 210, 280, … across seven blocks. That totals
        // 1750.dp of blocks plus 42.dp of spacers, more than the row's width.
        Row(modifier = Modifier.fillMaxWidth()) {
            repeat(7) {
                Shimmer(
                    modifier = Modifier
                        .width(if (it % 2 == 0) photo else photo * 0.75f)
                        .height(photo)
                        .clip(RoundedCornerShape(12.dp))
                )
                // A spacer follows every block, the last one included.
                Spacer(modifier = Modifier.width(6.dp))
            }
        }

        // Full-width placeholders of increasing height
        val spacing = 4.dp
        // Five full-width blocks of 70, 108, 120, 200 and 600 dp, each preceded by a 4.dp gap, add
        // up to 1118.dp.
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

/**
 * The about-me sheet in the form [ProfileContent] calls it: [errorFlow] is the screen's
 * submitErrorResultFlow, whose every emission is a failed submit (as EditNameBottomSheet reads the
 * same flow). Each one is handed on to the sheet as an error without a message, so the sheet
 * re-enables its field and button and shows no error text.
 */
@Composable
private fun SubmitBottomSheet(
    value: AboutMe,
    showBottomSheet: androidx.compose.runtime.MutableState<Boolean>,
    onSubmit: (String) -> Unit,
    errorFlow: MutableSharedFlow<ProfileOverview?>,
) {
    // Remembered without keys, so the inner sheet keeps collecting the same flow instance. With no
    // replay, an error emitted while nothing collects it is dropped.
    val errors = remember { kotlinx.coroutines.flow.MutableSharedFlow<Throwable>() }
    // Restarts collection if a different errorFlow is passed. The emitted value is ignored, so
    // even a null emission counts as a failed submit.
    LaunchedEffect(errorFlow) {
        errorFlow.collect { errors.emit(IllegalStateException()) }
    }
    SubmitBottomSheet(
        model = value,
        showBottomSheet = showBottomSheet,
        onSubmit = onSubmit,
        submitErrorResultFlow = errors,
    )
}
