/*
 * Shows a hint card with a title, body text and a button that grows downward and fades in while
 * visible is true, then shrinks and fades out when it turns false. Enter and exit timings come
 * from the caller and default to 400 ms each. Tapping the button only forwards to onClick, so the
 * caller must set visible to false to hide the card.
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
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

@Composable
fun AnimatedHint(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    visible: Boolean,
    enterDuration: Int = 400,
    exitDuration: Int = 400,
) {
    val title = "Title"
    val text = "Lorem ipsum dolor sit amet, consetetur sadipscing ssff elitr, sed diam nonumy eirmod tempor invidunt ut labore et dolore magna "
    // The enter fade starts at 0.3 alpha, so the card appears partly opaque while it expands.
    // Expansion and fade share enterDuration, so they finish together.
    AnimatedVisibility(
        visible = visible,
        enter = expandVertically(animationSpec = tween(enterDuration), expandFrom = Alignment.Top) +
            fadeIn(animationSpec = tween(enterDuration), initialAlpha = 0.3f),
        exit = shrinkVertically(animationSpec = tween(exitDuration)) +
            fadeOut(animationSpec = tween(exitDuration))
    ) {
        // The caller's modifier comes first, then full width and a fixed 250 dp height, so the
        // column keeps that height whatever the text length.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .height(250.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Int.MAX_VALUE leaves line count unlimited. Line height is 1.1 em of each text's own
            // font size, so it scales with the style.
            Text(
                text = title,
                color = Color.Black,
                maxLines = Int.MAX_VALUE,
                textAlign = TextAlign.Center,
                lineHeight = 1.1f.em,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // With fontSize 14.sp and lineHeight 1.1 em, each body line is about 15.4 sp tall.
            Text(
                text = text,
                color = Color.Black,
                fontSize = 14.sp,
                maxLines = Int.MAX_VALUE,
                textAlign = TextAlign.Center,
                lineHeight = 1.1f.em,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Fixed green background and black content replace the theme's button colors.
            Button(
                onClick = onClick,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.Green,
                    contentColor = Color.Black,
                )
            ) {
                Text(
                    text = "Button",
                    style = MaterialTheme.typography.button,
                    maxLines = Int.MAX_VALUE,
                    textAlign = TextAlign.Center,
                    lineHeight = 1.1f.em,
                )
            }
        }
    }
}
