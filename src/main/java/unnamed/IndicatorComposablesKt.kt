/*
 * Shows a step header for tabbed content. StepIndicator is visible only with two or more tabs. Its
 * row of titles shows the active one bold in the primary color. A tap on any title selects that
 * tab, and the private helpers turn the tapped item into its index in tabItems. Under the row,
 * SegmentedProgress draws a thin lilac track with a thicker lilac segment over the active tab's
 * slice. The same activeTabItemIndex state drives both the highlighted title and the segment's
 * position, so one change updates both.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

@Composable
fun SegmentedProgress(progress: State<Int>, segments: Int) {
    val configuration = LocalConfiguration.current
    // Each segment is the screen width in dp split evenly, e.g. 360 dp over 3 tabs gives 120 dp.
    // It is measured from the screen, not from this box's own width.
    val screenWidth = runCatching { (configuration.screenWidthDp.toFloat() / segments).dp }.getOrDefault(0.dp)
    Box(
        Modifier
            .fillMaxWidth()
            .height(2.dp),
        contentAlignment = Alignment.Center
    ) {
        HorizontalDivider(
            Modifier.fillMaxWidth(),
            1.dp,
            Color(CraftsmenColors.colorLilac.toULong())
        )

        // For active index 1 with 120 dp segments, the start targets 120 dp and the end 240 dp,
        // both passed through dpToPxFloat. Because both ends animate toward new targets, the
        // segment slides when the index changes.
        val animStart by animateFloatAsState(dpToPxFloat(progress.value * screenWidth), label = "StartOffset")
        val animEnd by animateFloatAsState(dpToPxFloat(screenWidth * (progress.value + 1)), label = "EndOffset")

        // The canvas is given only a width, so it sits at the vertical center of the 2 dp box. The
        // stroke drawn at y = 0 therefore overlays the 1 dp divider.
        Canvas(Modifier.fillMaxWidth()) {
            drawLine(
                color = Color(CraftsmenColors.colorLilac.toULong()),
                start = Offset(animStart, 0f),
                end = Offset(animEnd, 0f),
                strokeWidth = 2.dp.toPx()
            )
        }
    }
}

@Composable
fun StepIndicator(state: TabState) = AnimatedVisibility(
    visible = state.tabItems.size > 1,
    enter = expandVertically(),
    exit = shrinkVertically()
) {
    Column {
        Row(
            Modifier
                .fillMaxWidth()
                .height(40.dp),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Every tab gets equal weight, and its whole cell is the tap target, with no press
            // indication.
            state.tabItems.forEachIndexed { index, tabItem ->
                Row(
                    Modifier
                        .fillMaxHeight()
                        .fillMaxWidth()
                        .weight(1f)
                        .clickableWithoutIndication { state.selectTab(tabItem) },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This empty 24 dp box mirrors the 24 dp indicator slot on the other side, so
                    // the title stays centered whether or not an indicator shows.
                    Box(
                        Modifier.size(24.dp),
                        contentAlignment = Alignment.CenterStart
                    ) {}
                    // With fill = false, a long title can shrink into the space left between the
                    // two 24 dp slots, while a short one keeps its natural width.
                    Text(
                        text = tabItem.title,
                        modifier = Modifier.weight(1f, fill = false),
                        color = if (index == state.activeTabItemIndex.value) MaterialTheme.colorScheme.primary else Color(CraftsmenColors.colorGray.toULong()),
                        fontWeight = if (index == state.activeTabItemIndex.value) FontWeight.Bold else FontWeight.W400,
                        style = MaterialTheme.typography.headlineMedium
                    )
                    Column(
                        Modifier.size(24.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The tab's indicator fades and scales in or out over 100 ms each way
                        // while showIndicator flips.
                        AnimatedVisibility(
                            visible = tabItem.showIndicator.value,
                            enter = fadeIn(tween(100)) + scaleIn(tween(100, easing = LinearOutSlowInEasing)),
                            exit = fadeOut(tween(100)) + scaleOut(tween(100, easing = LinearOutSlowInEasing)),
                            content = tabIndicatorContent
                        )
                    }
                }
            }
        }
        // Passing the tab count as segments gives each tab exactly one slice of the track.
        SegmentedProgress(progress = state.activeTabItemIndex, segments = state.tabItems.size)
    }
}

// The names this file reads, under the names the tree gives them.

/** A tap without a press indication (ClickableArea's clickableWithoutRipple). */
private fun Modifier.clickableWithoutIndication(onClick: () -> Unit): Modifier = clickableWithoutRipple(onClick)

/** Selecting a tab moves the pager to its index (the selection lives in the PageIndexer). */
private fun TabState.selectTab(item: IndicatorItem) = setActiveTabItemIndex(tabItems.indexOf(item))

/** Whether the tab shows its indicator. */
private val IndicatorItem.showIndicator get() = hasIndicator
