/*
 * Renders a time-limit warning dialog: TimeBorderDialog owns the "remember choice" checkbox state
 * and stacks the message, the toggle, a divider and two action buttons. That one checkbox state is
 * written by AutoSwitchToggle and read by ButtonRow at click time. Each button passes the current
 * checkbox value to its listener and then calls dismiss, in that order. DurationLabel chooses its
 * title and subtitle from whether persons are muted and whether a nonzero duration is known.
 */
@file:JvmName("TimeLimitDialogs")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.time.Duration

// Toggle row
@Composable
fun AutoSwitchToggle(autoSwitch: MutableValue<Boolean>) {
    Row(
        modifier = Modifier.padding(start = 10.dp, end = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        run {
            val value = autoSwitch.value
            // Keyed on the holder, the callback stays the same instance across recompositions and
            // is only recreated when a different holder is passed.
            val onValueChange = remember(autoSwitch) {
                { newValue: Boolean -> autoSwitch.value = newValue }
            }
            Checkbox(
                checked = value,
                onCheckedChange = onValueChange,
            )
        }
        Text(
            text = stringResource(R.string.blm_remember_choice),
            modifier = Modifier.padding(vertical = 10.dp)
        )
    }
}

// Button row
@Composable
fun ButtonRow(
    primaryButtonListener: (Any?) -> Unit,
    secondaryButtonListener: (Any?) -> Unit,
    autoSwitch: MutableValue<Boolean>,
    dismiss: () -> Unit
) {
    // The IntrinsicSize.Min height sizes the row to its buttons, so the fillMaxHeight divider
    // matches the button height instead of growing to fill whatever space is available.
    Row(
        modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.SpaceAround
    ) {
        // The left button reports the secondary choice, the right one the primary choice
        val onSecondaryClick = remember(secondaryButtonListener, autoSwitch, dismiss) {
            {
                // The checkbox value is read when the click happens, not when the lambda is built,
                // so a toggle made just before the click is the value that gets reported.
                secondaryButtonListener(autoSwitch.value)
                dismiss()
            }
        }
        DialogButton(
            onClick = onSecondaryClick,
            modifier = Modifier.weight(1f),
            shape = RectangleShape,
            content = { Text(text = stringResource(R.string.blm_secondary_action)) }
        )

        VerticalDivider(modifier = Modifier.fillMaxHeight().width(1.dp))

        val onPrimaryClick = remember(primaryButtonListener, autoSwitch, dismiss) {
            {
                primaryButtonListener(autoSwitch.value)
                dismiss()
            }
        }
        DialogButton(
            onClick = onPrimaryClick,
            modifier = Modifier.weight(1f),
            shape = RectangleShape,
            content = { Text(text = stringResource(R.string.blm_primary_action)) }
        )
    }
}

// Duration label
@Composable
fun DurationLabel(
    hasMutedPersons: Boolean,
    duration: Duration?,
    timeBorders: QuoteTimeBorders
) {
    Column(
        modifier = Modifier.padding(horizontal = 24.dp).padding(top = 10.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // This is also formatted for Duration.ZERO, but the subtitle below only uses it when the
        // duration is nonzero.
        val formattedDuration = if (duration != null) {
            TimeFormatUtils.formatRelativeTime(duration, timeBorders, LocalContext.current)
        } else null

        // Branch order gives muted persons priority, so with hasMutedPersons true and a
        // five-minute duration the title is the auto-muted text, while a null or zero duration
        // with no muted persons falls through to the warning title.
        val title = when {
            hasMutedPersons -> stringResource(R.string.blm_auto_muted_persons)
            duration != null && duration != Duration.ZERO -> stringResource(R.string.blm_time_limit_exceeded)
            else -> stringResource(R.string.blm_time_limit_warning)
        }

        // The subtitle ignores hasMutedPersons, so muted persons with a nonzero duration still get
        // the formatted time here.
        val subtitle = when {
            duration != null && duration != Duration.ZERO && formattedDuration != null ->
                stringResource(R.string.blm_chat_is_active_your_account, formattedDuration)

            else -> stringResource(R.string.blm_chat_is_active_no_time_info)
        }

        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Medium
        )

        Spacer(modifier = Modifier.height(12.dp))

        TextComposable(
            text = subtitle
        )

    }
}

// Dialog composable
@Composable
fun TimeBorderDialog(
    modifier: Modifier,
    hasMutedPersons: Boolean,
    duration: Duration?,
    timeBorders: QuoteTimeBorders,
    primaryButtonListener: (Any?) -> Unit,
    secondaryButtonListener: (Any?) -> Unit,
    dismiss: () -> Unit
) {
    // Having no remember keys, the checkbox starts unchecked each time the dialog enters
    // composition and keeps its value through recompositions.
    val autoSwitch = remember { mutableValueOf(false) }

    // The padding comes first, so the 32dp margin lies outside the clip, and clipping before
    // background trims the rectangular surface fill to the rounded corners.
    Column(
        modifier = modifier
            .padding(horizontal = 32.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.surface, RectangleShape),
        verticalArrangement = Arrangement.Top,
    ) {
        DurationLabel(hasMutedPersons, duration, timeBorders)
        AutoSwitchToggle(autoSwitch)
        HorizontalDivider(thickness = 1.dp)
        ButtonRow(primaryButtonListener, secondaryButtonListener, autoSwitch, dismiss)
    }
}
