/*
 * Draws a 52 dp clickable header row above a divider, followed by the caller's content. The left
 * column shows a small "Label" caption only when the style reports enabled, then the given text.
 * The right side shows an icon taken from the style's card variant. Every color and the icon come
 * from labelState, while the icon tint comes from the current theme style composition local. The
 * click handler is built by LabelClickAction and held with remember, so it is rebuilt only when
 * labelState or onClick changes.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun AlignedLabelContent(
    labelState: CardStyle,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
    text: String
) {
    Column {
        Row(
            modifier = Modifier
                .height(52.dp)
                .fillMaxWidth(1f)
                .clickable(onClick = remember(labelState, onClick) { LabelClickAction(0, labelState, onClick) })
                .padding(start = 10.dp, end = 20.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Column(modifier = Modifier.align(Alignment.CenterVertically)) {
                // When the caption is skipped, the column holds only the main text, which is still
                // centered vertically in the row.
                if (labelState.isEnabled()) {
                    Text(
                        text = "Label",
                        color = labelState.getLabelColor(),
                        fontSize = 13.sp,
                        modifier = Modifier
                            .align(Alignment.Start)
                            .padding(top = 6.dp),
                    )
                }
                Text(
                    text = text,
                    color = labelState.getTextColor(),
                    fontSize = 18.sp,
                    modifier = Modifier.align(Alignment.Start),
                )
            }

            Icon(
                painter = painterResource(labelState.getCardVariant()),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(18.dp),
                tint = ThemeStyles.iconTint(CompositionLocals.LocalThemeStyle.current)
            )
        }
        // The divider always sits between the header row and content, and its color follows the
        // style.
        Divider(thickness = 1.dp, color = labelState.getDividerColor())
        content()
    }
}

/** The row's click (kind 0): [onClick] runs unless the style is the disabled one ([UnlessDefaultAction]). */
private fun LabelClickAction(kind: Int, labelState: CardStyle, onClick: () -> Unit): () -> Unit = UnlessDefaultAction(labelState, onClick)
