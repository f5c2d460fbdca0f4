/*
 * Animates a full-width 16 dp linear progress bar toward a new value whenever currentProgress
 * changes, and draws the animated value as a fraction of maxProgress. The transition drives one
 * float, which the indicator reads inside its progress lambda.
 */
package unnamed

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

@Composable
internal fun renderProgress(currentProgress: ProgressValue, maxProgress: ProgressLimit) {
    val transition = updateTransition(targetState = currentProgress, label = "CurrentProgress")

    val animatedProgress = transition.animateFloat(transitionSpec = { tween() }) { it.value }

    // Remembering against the transition keeps one State object for the indicator lambda across
    // recompositions.
    val value = remember(transition) { animatedProgress }

    LinearProgressIndicator(
        progress = { value.value / maxProgress.value },
        modifier = Modifier
            .height(16.dp)
            .fillMaxWidth(1.0f)
            .clip(LocalAppShapes.current.small),
        color = LocalAppColors.current.progressActive,
        trackColor = LocalAppColors.current.progressTrack,
        strokeCap = StrokeCap.Square,
        gapSize = 0.dp,
        drawStopIndicator = {}
    )
}

/** The composable above under the file-class name StatusCardContent calls it by. */
internal object ProgressBarComposable {
    @Composable
    fun renderProgress(currentProgress: ProgressValue, maxProgress: ProgressLimit) =
        unnamed.renderProgress(currentProgress, maxProgress)
}
