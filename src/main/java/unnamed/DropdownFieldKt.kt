/*
 * Draws a dropdown-style field whose look depends on the CardStyle state. For
 * CardStyle.ZeroSpacing it hands off to a labeled text field, which is read-only when an icon
 * callback is given. Otherwise it builds a padded column with a label row, an optional calendar
 * icon, a clickable surface holding the text and the expanding content, and an error message.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun DropdownField(
    modifier: Modifier = Modifier,
    state: CardStyle,
    text: String,
    errorText: String,
    onClick: (() -> Unit)?,
    onIconClick: (() -> Unit)? = null,
    dropDownExpandingContent: @Composable () -> Unit
) {
    // The ZeroSpacing branch drops errorText, onClick and dropDownExpandingContent; only the text
    // and whether onIconClick exists reach TextFieldWithLabel.
    if (state == CardStyle.ZeroSpacing) TextFieldWithLabel(
        modifier = modifier,
        text = text,
        readonly = onIconClick != null
    )
    else {
        Column(
            modifier = modifier
                .padding(horizontal = 15.dp, vertical = 0.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp, bottom = 10.dp),

                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The label is a fixed literal, not taken from any parameter.
                Text(
                    text = "Label",
                    color = LocalTheme.current.labelColor,
                    fontSize = 20.sp
                )
                // The icon is shown only when onIconClick is non-null, and tapping it calls that
                // callback; the circle clip keeps the click area round.
                onIconClick?.let {
                    IconBox(
                        modifier = Modifier
                            .padding(horizontal = 20.dp)
                            .align(Alignment.CenterVertically)
                            .clip(CircleShape)
                            .clickable { onIconClick() },
                        iconPainter = painterResource(id = R.drawable.icon_calendar),
                        iconColor = LocalTheme.current.iconTint,
                        contentDescription = ""
                    )
                }
            }
            // The surface colour and shadow come from the state's backgroundColor() and
            // elevation(), so each CardStyle changes them.
            Surface(
                modifier = Modifier
                    .clip(RoundedCornerShape(topStart = 3.dp, topEnd = 3.dp))
                    .background(color = state.backgroundColor()),
                shadowElevation = state.elevation()
            )
            {
                // With a null onClick the column is not clickable at all, so taps do nothing.
                Column(
                    modifier = Modifier.clickable(enabled = onClick != null) { onClick?.invoke() }
                ) {
                    Text(text = text)
                    // The expanding content sits below the text inside the clickable column, so it
                    // shares the surface background.
                    dropDownExpandingContent()
                }
            }
            // Always composed as visible; only the error styling depends on state being
            // ErrorSelectionState (CardStyle's error style).
            ErrorMessage(
                text = errorText,
                isError = state is ErrorSelectionState,
                visible = true,
                style = LocalTextStyles.current.caption
            )
        }
    }
}
