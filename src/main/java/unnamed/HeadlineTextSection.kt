/*
 * Draws a headline row: text that takes the leftover width, optionally followed by a tappable icon
 * at the end. The first composable does all the layout, and the two overloads forward to it: one
 * drops the icon, and the other maps a back icon and its callback onto the icon slot.
 */
@file:JvmName("HeadlineTextSection")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * Style and colours default to LocalAppTypography's bodyLarge and LocalAppColors' onSurface, read
 * where the composable is called. Callers inside those providers therefore get the app look
 * without passing anything.
 */
@Composable
@JvmName("HeadlineText")
fun HeadlineText(
    headlineText: String,
    modifier: Modifier,
    style: TextStyle = LocalAppTypography.current.bodyLarge,
    textColor: Color = LocalAppColors.current.onSurface,
    shimmerModifier: Modifier = Modifier.size(20.dp),
    image: Painter? = null,
    onImageClick: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text all width the icon button does not take, so a long headline
        // wraps rather than pushing the icon out of the row.
        Text(
            text = headlineText,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 8.dp),
            color = textColor,
            style = style,
        )

        // The icon appears only when a painter is given. With a painter but no onImageClick, the
        // button still takes taps and does nothing. shimmerModifier sets the icon's size, which is
        // 20dp by default, and the icon has no content description.
        if (image != null) {
            IconButton(onClick = { onImageClick?.invoke() }) {
                Icon(
                    painter = image,
                    contentDescription = null,
                    modifier = shimmerModifier,
                    tint = LocalAppColors.current.iconTint,
                )
            }
        }
    }
}

/** [HeadlineText] in the form most screens call it: the text and its colour, with no icon. */
@Composable
fun HeadlineText(
    text: String,
    modifier: Modifier,
    style: TextStyle = LocalAppTypography.current.bodyLarge,
    color: Color = LocalAppColors.current.onSurface,
) = HeadlineText(headlineText = text, modifier = modifier, style = style, textColor = color)

/** [HeadlineText] with its icon slot as the delete-account dialog names it: icon modifier, back icon and its click. */
@Composable
fun HeadlineText(text: String, modifier: Modifier, iconModifier: Modifier, backIcon: Painter?, onBack: () -> Unit) =
    HeadlineText(headlineText = text, modifier = modifier, shimmerModifier = iconModifier, image = backIcon, onImageClick = onBack)
