/*
 * Draws chip labels: a full-width row with a fixed "Label" text and a tappable info icon, both
 * drawn at half alpha when unselected, plus small ChipState variants for a chip's title and
 * trailing icon. When unselected, the icon keeps its click handler but shows no ripple and ignores
 * taps, so only a selected chip forwards onIconClick. Another overload wraps the composable in a
 * lambda and runs it with an explicit Composer and changed flags.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun ChipLabel(
    modifier: Modifier,
    isSelected: Boolean,
    onIconClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {

        Text(
            text = "Label",
            color = if (isSelected) {
                MaterialTheme.colorScheme.labelText
            } else {
                // Unselected text keeps the theme color at alpha 0.5, so the label stays visible
                // but reads as inactive.
                MaterialTheme.colorScheme.labelText.copy(alpha = 0.5f)
            },
            style = MaterialTheme.typography.headlineLarge,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(
                    bottom = 10.dp
                )
        )
        IconBox(
            icon = painterResource(R.drawable.ic_info),
            contentDescription = "",
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 10.dp,
                    bottom = 10.dp
                )
                .size(35.dp)
                .clip(CircleShape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = if (isSelected) ripple() else null
                ) {
                    // The click handler is attached in both states, so this guard is what keeps
                    // taps on an unselected chip from reaching onIconClick.
                    if (isSelected) onIconClick()

                }, tint = if (isSelected) {
                MaterialTheme.colorScheme.iconTint
            } else {
                MaterialTheme.colorScheme.iconTint.copy(alpha = 0.5f)
            }
        )

    }
}

/** [ChipLabel] in the hand-compiled call form (changed, composer, modifier, onIconClick, isSelected) that ModifierBoxLambda uses. */
@Suppress("UNCHECKED_CAST")
fun ChipLabel(changed: Int, composer: Composer, modifier: Modifier, onIconClick: () -> Unit, isSelected: Boolean) {
    // Casting the composable lambda to a (Composer, Int) function lets it run with the caller's
    // composer and changed bits; the argument order differs from the composable's own parameter
    // order.
    val content: @Composable () -> Unit = { ChipLabel(modifier = modifier, isSelected = isSelected, onIconClick = onIconClick) }
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/** A [ChipState] chip's label (ChipButton): its title. */
@Composable
fun ChipLabel(chipState: ChipState) {
    Text(text = chipState.title.value)
}

/** A [ChipState] chip's trailing icon (ChipButton): the star that ConditionalIconContent draws. */
@Composable
fun ChipTrailingIcon(chipState: ChipState) {
    ConditionalIconContent(chipState)
}
