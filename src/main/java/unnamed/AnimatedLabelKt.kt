/*
 * Shows an error-coloured text line that expands downward from its top and fades in when it
 * appears, then shrinks and fades out when it goes. One duration value drives all four animations.
 * The label is shown only while `visible` and `enabled` are both true and `text.hasContent()`
 * holds. The caller's modifier is chained after a fixed vertical padding.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

@Composable
fun animatedLabel(
    modifier: Modifier = Modifier,
    text: String?,
    visible: Boolean,
    enabled: Boolean,
    animationDuration: Int = 400,
    textStyle: TextStyle = MaterialTheme.typography.titleLarge,
) {
    // All three conditions must hold. If any one turns false, the exit animation runs.
    AnimatedVisibility(
        visible = visible && enabled && text.hasContent(),
        enter =
            expandVertically(
                animationSpec = tween(durationMillis = animationDuration),
                expandFrom = Alignment.Top,
            ) +
                fadeIn(
                    animationSpec = tween(durationMillis = animationDuration),
                ),
        exit =
            shrinkVertically(
                animationSpec = tween(durationMillis = animationDuration),
            ) +
                fadeOut(
                    animationSpec = tween(durationMillis = animationDuration),
                ),
    ) {
        // Padding comes first in the chain, so the caller's modifier applies inside the 5 dp
        // vertical padding. A null text renders as an empty string rather than failing.
        Text(
            modifier =
                Modifier
                    .padding(vertical = 5.dp)
                    .then(modifier),
            text = text ?: "",
            color = MaterialTheme.colorScheme.error,
            style = textStyle,
        )
    }
}
