/*
 * Draws a collapsible FAQ section: a title row with a badge, a heading and a chevron, and below it
 * content that fades in and out. The caller owns the expanded, scrollState and hintTextSize states
 * and passes them down to ExpandIcon. Flipping expanded therefore recomposes both the chevron
 * rotation and the AnimatedVisibility. When the section opens, the icon also launches scrollToEnd,
 * which waits briefly and then scrolls the shared scroll state further down by an amount derived
 * from hintTextSize.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Chevron that toggles expanded. Its rotation animates between 90 degrees when closed and 270 when
 * open, so it points opposite ways in the two states.
 */
@Composable
internal fun ExpandIcon(
    expanded: MutableState<Boolean>,
    scrollState: ScrollState,
    hintTextSize: MutableState<Int>
) {
    // This scope is bound to the composition, so a pending scroll is cancelled if the icon leaves
    // it.
    val scope = rememberCoroutineScope()

    val dropdownIconRotationAnimation by animateFloatAsState(
        targetValue = if (expanded.value) 270f else 90f,
        label = "DropdownIconAnimation"
    )

    val arrowPainter = painterResource(R.drawable.arrow_chevron_bottom_16_south)

    Image(
        painter = arrowPainter,
        contentDescription = null,
        modifier = Modifier
            .clip(CircleShape)
            .clickable {
                // The state is toggled first and the new value tested, so scrolling starts only on
                // opening; collapsing does not scroll back.
                expanded.value = !expanded.value
                if (expanded.value) {
                    scope.launch {
                        scrollToEnd(scrollState, hintTextSize)
                    }
                }
            }
            .padding(12.dp)
            .size(16.dp)
            .rotate(dropdownIconRotationAnimation),
        colorFilter = ColorFilter.tint(LocalAppColors.current.accent)
    )
}

@Composable
internal fun DropdownMenuContent(
    expanded: MutableState<Boolean>,
    scrollState: ScrollState,
    hintTextSize: MutableState<Int>
) {
    Column(
        modifier = Modifier.padding(
            start = 0.dp,
            top = 0.dp,
            end = 0.dp,
            bottom = 20.dp
        )
    ) {
        Row(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 0.dp,
                end = 4.dp,
                bottom = 0.dp
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .clip(LocalAppShapes.current.small)
                    .background(LocalAppColors.current.accent, RectangleShape)
                    .padding(4.dp)
            ) {
                Text(
                    text = stringResource(R.string.details_page_faq_title),
                    color = LocalAppColors.current.onAccent
                )
            }

            Text(
                text = stringResource(R.string.details_page_question_answer),
                modifier = Modifier.padding(start = 10.dp),
                color = LocalAppColors.current.accent,
                style = LocalAppTypography.current.title
            )
            // Takes the row's leftover width, which pushes the chevron to the end.
            Spacer(modifier = Modifier.weight(1f, fill = true))

            ExpandIcon(expanded, scrollState, hintTextSize)
        }
        Spacer(modifier = Modifier.height(6.dp))

        // Enters with the default fade and leaves with a 100 ms linear fade. clipToBounds keeps
        // the fading content inside its padded area.
        AnimatedVisibility(
            visible = expanded.value,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .clipToBounds(),
            enter = fadeIn(),
            exit = fadeOut(tween(durationMillis = 100, easing = LinearEasing))
        ) {
            DropdownExpandedContent()
        }
    }
}

/**
 * Waits 200 ms before scrolling, so the scroll starts after the expanded content has begun to
 * appear rather than on the click itself.
 */
private suspend fun scrollToEnd(scrollState: ScrollState, hintTextSize: MutableState<Int>) {
    delay(200)

    // The offset is in pixels: a hint text size of 30 gives 20 + 60 = 80. The spring-animated
    // scroll moves that far but stops at the scroll state's maximum.
    val scrollOffset = 20.0f + (hintTextSize.value.toFloat() * 2.0f)
    // Scroll down by the specified offset
    scrollState.animateScrollBy(scrollOffset, spring())
}
