/*
 * Draws a progress meter of five square boxes in a row, 4dp apart, each filled from the left in
 * proportion to its share of the level. progressFraction turns the level and a segment number into
 * a fraction in 0 to 1, and ProgressBox paints a full background box with a filled box of that
 * fraction's width on top. Both boxes clip to the shared shape.
 */
@file:JvmName("ProgressBarsKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
// The bars' clip shape: Compose's GenericShape over the builder lambda (unnamed/DrawRecordingFactory.kt is its
// hand-copied recording form, which is no Shape).
import androidx.compose.foundation.shape.GenericShape as DrawRecordingFactory
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import kotlin.ranges.coerceIn

/**
 * One shape instance is shared by every box and its fill, so all bars clip to the same outline.
 */
val sharedScope: DrawRecordingFactory = DrawRecordingFactory(GenericShapeLambda())
val defaultBarState: ArcPathDrawer = ArcPathDrawer()

@Composable
fun ProgressBars(modifier: Modifier, level: Int) {
    Row(modifier = modifier, verticalAlignment = Alignment.Top) {


        // Level 50 gives fractions 1, 1, 0.5, 0, 0 for segments 1 to 5, so two bars are full and
        // the third is half filled.
        ProgressBox(level progressFraction 1)
        VerticalSpacer()


        ProgressBox(level progressFraction 2)
        VerticalSpacer()

        ProgressBox(level progressFraction 3)
        VerticalSpacer()


        ProgressBox(level progressFraction 4)
        VerticalSpacer()

        ProgressBox(level progressFraction 5)
    }
}

/** The named form ReviewComponents calls: [progress] is the level (0 to 100). */
@Composable
fun ProgressBars(progress: Int, modifier: Modifier) = ProgressBars(modifier, progress)

@Composable
fun ProgressBox(modifier: Double) {
    // The aspect ratio makes the box square, so the fill uses maxWidth as its height and covers
    // the full height.
    BoxWithConstraints(
        modifier = Modifier
            .clip(sharedScope)
            .background(
                MaterialTheme.colorScheme.surfaceVariant,
                RectangleShape
            )
            .fillMaxSize(1f)
            .aspectRatio(1f)
    ) {
        val height = maxWidth
        // filled part of the bar scales with the clamped progress
        val width = (maxWidth.value * modifier.coerceIn(0.0, 1.0)).dp
        Box(
            modifier = Modifier
                .clip(sharedScope)
                .background(MaterialTheme.colorScheme.progressFill, RectangleShape)
                .size(width, height),
            contentAlignment = Alignment.TopStart
        ) {
        }
    }
}

@Composable
fun VerticalSpacer() {
    Spacer(modifier = Modifier.width(4.dp))
}

// Each segment covers 20 levels; returns how much of the given segment is filled
infix fun Int.progressFraction(segment: Int): Double {
    // Level 100 gives 5.0, filling all five bars; levels above 100 clamp to full and negative
    // levels leave every bar empty.
    val totalProgress = this * 5.0 / 100.0
    val localProgress = totalProgress - (segment - 1)
    return localProgress.coerceIn(0.0, 1.0)
}
