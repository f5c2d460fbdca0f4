/*
 * Builds a full-height, transparent modal bottom sheet that plays pages in a pager on its own,
 * with a segmented progress bar and a background image that scrolls with the pages. A single
 * float, progress, drives everything: its whole part is the page to show and its fraction fills
 * that page's bar. One loop advances progress each tick and scrolls the pager when the whole part
 * changes. The isDragging and isAutoScrolling flags are shared between the loop, the pager
 * listeners and the tap overlay, so that a press or drag pauses the advance and programmatic
 * scrolls don't reset progress.
 */
@file:JvmName("PagerBottomSheetKt")

package unnamed

import android.content.res.Resources
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Transparent overlay drawn above the pager that turns taps into page changes and presses into
 * pauses. Callers pass the pager's dragging flag as showSheet and its auto-scroll flag as
 * sheetVisible.
 */
@Composable
fun PagerContent(
    pagerHost: PagerState,
    showSheet: MutableState<Boolean>,
    progress: MutableState<Float>,
    sheetVisible: MutableState<Boolean>,
    pageCount: Int
) {
    // Width in pixels, to compare with tap offsets, which are also in pixels.
    val screenWidth = dpToPx(LocalConfiguration.current.screenWidthDp.toFloat()).toInt()
    val scope = rememberCoroutineScope()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // Tapping the left half goes back a page, the right half forward
                detectTapGestures { offset ->
                    val currentPage = pagerHost.currentPage
                    // Paging stops at both ends and does not wrap. A left tap on page 0, or a
                    // right tap on the last page, does nothing.
                    if (offset.x < screenWidth / 2) {
                        if (currentPage > 0) {
                            scrollToPage(currentPage - 1, progress, sheetVisible, pagerHost, scope)
                        }
                    } else if (currentPage < pageCount - 1) {
                        scrollToPage(currentPage + 1, progress, sheetVisible, pagerHost, scope)
                    }
                }
            }
            .pointerInput(Unit) {
                // Holding a finger down pauses the automatic advance
                detectTapGestures(onPress = {
                    showSheet.value = true
                    tryAwaitRelease()
                    showSheet.value = false
                })
            }
            .clearAndSetSemantics { }
    )
}

/**
 * Shows the pager inside an expanded sheet with no scrim, background or drag handle. The only way
 * to close it from inside is to tap the last page.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(showBottomSheet: MutableState<Boolean>) {
    // Skipping the partial state means the sheet only opens fully or hides.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val barrier = rememberCoroutineScope()
    ModalBottomSheet(
        onDismissRequest = { showBottomSheet.value = false },
        sheetState = modalBottomSheetState,
        containerColor = Color.Transparent,
        scrimColor = Color.Transparent,
        dragHandle = { },
        contentWindowInsets = { WindowInsets.displayCutout }
    ) {
        // Third page fills the sheet. Tapping it hides the sheet first, and only after the hide
        // animation finishes clears the flag that keeps the sheet in composition, so the sheet
        // slides away instead of vanishing.
        val lastPage: @Composable () -> Unit = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable {
                        barrier.launch { modalBottomSheetState.hide() }.invokeOnCompletion {
                            showBottomSheet.value = false
                        }
                    }
            )
        }
        // Three pages: the first two draw nothing, and the last closes the sheet on tap.
        PagerWithIndicator(pages = listOf<@Composable () -> Unit>({ }, { }, lastPage))
    }
}

/**
 * Runs the auto-advancing pager. Progress goes from 0 up to pages.size.
 */
@Composable
fun PagerWithIndicator(pages: List<@Composable () -> Unit>) {
    val pageCount = pages.size
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.linearGradient(
                    listOf(MaterialTheme.colorScheme.tertiary, MaterialTheme.colorScheme.primary)
                ),
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
    ) {
        val pagerState = rememberPagerState(pageCount = { pageCount })
        val progress = remember { mutableStateOf(0f) }
        val isDragging = remember { mutableStateOf(false) }
        val isAutoScrolling = remember { mutableStateOf(false) }
        val configuration = LocalConfiguration.current
        val screenHeightDp = configuration.screenHeightDp
        val screenWidth = dpToPx(configuration.screenWidthDp.toFloat()).toInt()

        // Advances the progress every frame and moves the pager when a page boundary is crossed
        LaunchedEffect(Unit) {
            // Runs every 16 ms for as long as the composable is shown. The pager only moves when
            // the step crosses a whole number, for example 0.999 to 1.001 gives page 1.
            while (true) {
                // A press on the overlay or a drag on the pager sets this flag, which holds
                // progress still.
                if (isDragging.value) {
                    delay(16L)
                    continue
                }
                // Once the last page's bar is full, progress is pinned at pageCount and the loop
                // keeps idling.
                if (progress.value >= pageCount) {
                    progress.value = pageCount.toFloat()
                } else {
                    val previousPage = progress.value.toInt()
                    progress.value += 0.0022857143f
                    val nextPage = progress.value.toInt()
                    if (previousPage != nextPage) {
                        // The flag tells the currentPage collector to leave progress alone while
                        // this scroll changes the page. The suspend call makes the loop wait until
                        // the animation ends.
                        isAutoScrolling.value = true
                        pagerState.animateScrollToPage(nextPage)
                        isAutoScrolling.value = false
                    }
                }
                delay(16L)
            }
        }

        // Keeps the progress in step with pages changed by the user
        LaunchedEffect(pagerState) {
            // When the user swipes to a page, progress is reset to the start of that page, so its
            // bar empties and starts refilling.
            snapshotFlow { pagerState.currentPage }.collect { page ->
                if (!isAutoScrolling.value) {
                    progress.value = page.toFloat()
                }
            }
        }

        LaunchedEffect(Unit) {
            // Mirrors the pager's own drag start and end into isDragging. Both Stop and Cancel
            // clear it, so an interrupted drag does not leave the advance paused.
            pagerState.interactionSource.interactions.collect { interaction ->
                if (interaction is DragInteraction.Start) {
                    isDragging.value = true
                } else if (interaction is DragInteraction.Stop || interaction is DragInteraction.Cancel) {
                    isDragging.value = false
                }
            }
        }

        val painter = painterResource(R.drawable.ic_pager_swipe_hint)
        val imageWidth = painter.intrinsicSize.width
        val visibleWidth = screenWidth * 0.8f
        // Scale makes the image as wide as all pages side by side minus the visible 80% of one
        // screen. For example, with a width of 1080 px and 3 pages: (3240 - 864) / imageWidth.
        val scale = (screenWidth * pageCount - visibleWidth) / imageWidth
        // Half the scaled image width, turned from pixels to dp, so it can be added to the start
        // padding.
        val scaledHalfWidth = imageWidth / 2 * scale / Resources.getSystem().displayMetrics.density
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = visibleWidth.toInt().pxToDp() + scaledHalfWidth.dp,
                    top = (screenHeightDp / 4.2).dp
                )
                .wrapContentWidth(unbounded = true)
                .graphicsLayer {
                    // Shifts the image one screen width per page, including the partial offset
                    // during a swipe, so it tracks the pager continuously.
                    translationX = -(pagerState.currentPage + pagerState.currentPageOffsetFraction) * screenWidth
                }
                .scale(scale, scale),
            contentScale = ContentScale.None
        )

        Column(modifier = Modifier.align(Alignment.TopCenter)) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 8.dp)
                    .height(4.dp)
                    .width(32.dp)
                    .background(MaterialTheme.colorScheme.dragHandle, RoundedCornerShape(2.dp))
            )
            // Reads progress.value here, so the indicator recomposes on every tick of the loop.
            PageIndicator(
                modifier = Modifier.padding(top = 24.dp),
                pageCount = pageCount,
                currentPage = progress.value
            )
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
                pages[page]()
            }
        }

        // Placed last in the Box, so it sits on top of the pager and receives taps and presses
        // first.
        PagerContent(
            pagerHost = pagerState,
            showSheet = isDragging,
            progress = progress,
            sheetVisible = isAutoScrolling,
            pageCount = pageCount
        )
    }
}

/**
 * Draws one bar segment as two stacked indicators. The first is always full in the shadow colour
 * and acts as the track. The second fills by progress in the surface colour over a transparent
 * track.
 */
@Composable
fun LinearProgress(modifier: Modifier, progress: () -> Float) {
    Box(modifier = modifier) {
        // An empty stop indicator hides the end dot that would otherwise be drawn.
        LinearProgressIndicator(
            progress = { 1f },
            color = MaterialTheme.colorScheme.colorShadow,
            trackColor = MaterialTheme.colorScheme.colorShadow,
            strokeCap = StrokeCap.Round,
            drawStopIndicator = { }
        )
        LinearProgressIndicator(
            progress = progress,
            color = MaterialTheme.colorScheme.surface,
            trackColor = Color.Transparent,
            strokeCap = StrokeCap.Round,
            drawStopIndicator = { }
        )
    }
}

/**
 * One equal-weight segment per page, with 64 dp margins and 2 dp gaps only between segments. Each
 * segment shows currentPage - i clamped to 0..1. For example, with 1.4 over 3 pages the segments
 * show 1, 0.4 and 0.
 */
@Composable
fun PageIndicator(modifier: Modifier, pageCount: Int, currentPage: Float) {
    Row(modifier = modifier) {
        Spacer(modifier = Modifier.width(64.dp))
        for (i in 0 until pageCount) {
            LinearProgress(
                modifier = Modifier.weight(1f),
                progress = { (currentPage - i).coerceIn(0f, 1f) }
            )
            if (i < pageCount - 1) {
                Spacer(modifier = Modifier.width(2.dp))
            }
        }
        Spacer(modifier = Modifier.width(64.dp))
    }
}

/**
 * Used for tap navigation. Progress jumps straight to the start of the target page, so the bars
 * update before the animation begins.
 */
fun scrollToPage(page: Int, pageState: MutableState<Float>, sheetVisible: MutableState<Boolean>, pagerHost: PagerState, scope: CoroutineScope) {
    pageState.value = page.toFloat()
    // Stops the currentPage collector from writing over progress while the animation runs.
    sheetVisible.value = true
    // invokeOnCompletion runs whether the scroll finishes or is cancelled, so the flag is always
    // cleared.
    scope.launch {
        pagerHost.animateScrollToPage(page)
    }.invokeOnCompletion { sheetVisible.value = false }
}
