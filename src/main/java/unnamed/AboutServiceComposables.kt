/*
 * Shows a headline above a shadowed label box that holds a message, and reveals them with a fade
 * and a vertical expand only while the message has non-blank text. ShowAnimatedText reads the
 * holder's message state and passes the same State object on to ShowLabelText. ShowLabelText reads
 * its value again, so the box's text follows later changes to the message.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import kotlin.text.isNotBlank

@Composable
internal fun ShowAnimatedText(state: MessageHolder) {
    // Visibility is worked out again on each recomposition, so a message of spaces only counts as
    // blank and keeps the block hidden; both enter animations run together for 300 ms.
    AnimatedVisibility(
        visible = state.message.value.isNotBlank(),
        enter = fadeIn(tween(300)) + expandVertically(tween(300)),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Leaves a 24 dp gap above the headline inside the animated block.
            Spacer(modifier = Modifier.height(24.dp))
            HeadlineText(
                text = resString(R.string.about_my_service_label),
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp),
                style = LocalTypography.current.displayMedium,
                color = LocalTheme.current.textColor
            )
            // The State itself is passed rather than its current string, so the text is read
            // inside ShowLabelText.
            ShowLabelText(v = state.message)
        }
    }
}

@Composable
internal fun ShowLabelText(v: State<String>) {
    // One shape serves both the shadow and the background, so the shadow outline matches the
    // filled area; padding comes after the background, so the 12 dp sits inside the fill.
    val shape = LabelShape()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(2.dp, shape)
            .background(LocalTheme.current.labelBackground, shape)
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = v.value,
            modifier = Modifier.padding(vertical = 10.dp),
            color = LocalTheme.current.textColor,
            style = LocalTypography.current.bodyLarge
        )
    }
}
