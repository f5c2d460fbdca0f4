/*
 * Wraps a Column in AnimatedVisibility so a block of composable content fades in and out by
 * default as visible flips, passing the column's arrangement, alignment and modifier straight
 * through.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Shows [content] in a column that animates in and out with [visible].
 */
@Composable
fun AnimatedPanel(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    visible: Boolean,
    content: @Composable () -> Unit,
) {
    // When visible turns false the exit transition plays and the content then leaves composition;
    // turning it true plays enter again.
    AnimatedVisibility(
        visible = visible,
        enter = enter,
        exit = exit,
    ) {
        // The caller's modifier lands on this inner Column, not on the animated wrapper.
        Column(
            modifier = modifier,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            content = { content() }
        )
    }
}
