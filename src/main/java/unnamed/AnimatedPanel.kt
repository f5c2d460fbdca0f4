/*
 * Shows a hint row below a horizontal divider, with a rotated hint icon and the pairing warning
 * text. The row is visible while state.hidden is false and animates in and out over 100 ms.
 * Tapping the hint area goes through throttleClickable to a PanelClickAction built for that state.
 * Colors, shapes and typography come from the LocalTheme, LocalShapes and LocalTypography
 * composition locals.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

object AnimatedPanel {

    /** A layer's animated vertical offset in pixels (DispatchLambda8 moves a graphics layer by it). */
    data class OffsetState(val offset: androidx.compose.runtime.State<Int>)

    /**
     * Displays an animated hint row below a divider while the panel is not hidden.
     * Tapping the hint runs [PanelClickAction] for the given state.
     *
     * @param state The state controlling visibility and user interactions for the panel.
     */
    @Composable
    fun show(state: PanelState) {
        /**
         * Enter and exit each combine a fade with a vertical size change, and both parts use the
         * same 100 ms tween, so they run together.
         */
        AnimatedVisibility(
            visible = !state.hidden.value,
            enter = fadeIn(animationSpec = tween(durationMillis = 100)) +
                    expandVertically(animationSpec = tween(durationMillis = 100)),
            exit = fadeOut(animationSpec = tween(durationMillis = 100)) +
                    shrinkVertically(animationSpec = tween(durationMillis = 100))
        ) {
            Column(Modifier, Arrangement.Top) {
                HorizontalDivider(color = dividerColor(LocalTheme.current))
                // The outer row spans the full width and is at least 48 dp tall, which keeps the
                // tappable content vertically centered.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 4.dp)
                        .heightIn(min = 48.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Clip comes before the click modifier so the press feedback stays inside the
                    // medium shape. The padding comes after it, so the padding is part of the
                    // tappable area.
                    Row(
                        modifier = Modifier
                            .clip(LocalShapes.current.medium)
                            .throttleClickable(onClick = remember(state) { PanelClickAction(state) })
                            .padding(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon is decorative (no content description) and is turned 45
                        // degrees.
                        IconBox(
                            painter = painterResource(R.drawable.ic_hints),
                            contentDescription = null,
                            modifier = Modifier
                                .rotate(45f)
                                .size(16.dp),
                            tint = LocalTheme.current.primary
                        )
                        SpacerComposable(modifier = Modifier.width(8.dp))
                        Text(
                            modifier = Modifier,
                            text = stringResource(R.string.pair_connection_warning_text),
                            style = LocalTypography.current.kategoryL,
                            color = LocalTheme.current.primary
                        )
                    }
                }
            }

        }
    }
}
