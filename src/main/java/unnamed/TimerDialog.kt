/*
 * The dialog is drawn as one Column: an optional close row, the centred text, an optional mm:ss
 * countdown, then the back and continue buttons. Each button hands its click to a caller callback.
 * The dialog holds no state of its own, so the countdown changes only when the caller recomposes
 * it with a new Duration.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.quarevio.askcharlie.R
import java.time.Duration

/**
 * The timer dialog of the quote exit: its text, the time left (hidden while unknown), a main and a
 * secondary button, and a close button while the dialog is [cancelable].
 */
@Composable
fun TimerDialog(
    modifier: Modifier?,
    cancelable: Boolean,
    remaining: Duration?,
    content: String,
    onButtonClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // A null modifier falls back to Modifier. The outer 32dp padding comes before clip and
    // background, so it stays outside the surface, while the 16dp padding insets the content
    // inside it.
    Column(
        modifier = (modifier ?: Modifier)
            .padding(horizontal = 32.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.surface)
            .padding(16.dp),
    ) {
        if (cancelable) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                IconButton(onClick = onCloseClick) {
                    Icon(painter = painterResource(R.drawable.ic_close), contentDescription = null)
                }
            }
        }
        Text(text = content, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
        if (remaining != null) {
            Spacer(modifier = Modifier.height(12.dp))
            // Minutes and seconds left, e.g. 04:05.
            val seconds = remaining.seconds.coerceAtLeast(0)
            // Negative durations clamp to 0 and show 00:00. For example, 245 seconds gives 245 /
            // 60 = 4 and 245 % 60 = 5. Minutes are not capped at 59, so 3700 seconds shows 61:40.
            Text(
                text = "%02d:%02d".format(seconds / 60, seconds % 60),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Back is placed first and continue last, so with Arrangement.End continue sits at the
        // trailing edge.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onSecondaryClick) {
                Text(text = stringResource(R.string.button_back))
            }
            TextButton(onClick = onButtonClick) {
                Text(text = stringResource(R.string.button_continue))
            }
        }
    }
}
