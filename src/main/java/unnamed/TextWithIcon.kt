package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun TextWithIcon(text: String, showIcon: Boolean) {
    // Draws a row 52dp tall and full width, with the text on the left and an icon group on the
    // right. The group holds a themed icon and, when showIcon is true, a down arrow. Both icons
    // are tinted with the current title colour and have empty content descriptions. SpaceBetween
    // pushes the text to the start and the icons to the end. The 8dp bottom padding leaves 44dp of
    // height for the vertically centred content.
    Row(
        modifier = Modifier
            .height(52.dp)
            .fillMaxWidth()
            .padding(start = 10.dp, end = 10.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        TextComposable(
            text = text,
            modifier = Modifier.align(CenterVertically),
            color = AppTheme.textPrimary(),
            fontSize = 18.sp
        )
        Row(
            modifier = Modifier.align(CenterVertically),
            horizontalArrangement = Arrangement.End
        ) {
            IconBox(
                painter = painterResource(AppTheme.iconRes()),
                contentDescription = "",
                modifier = Modifier.align(CenterVertically).size(18.dp),
                tint = ColorKeys.title.current.toColor()
            )
            if (showIcon) {
                // The 20dp start padding separates the arrow from the themed icon. Unlike that
                // icon, the arrow has no size modifier, and it is decorated with IconDecoration.
                IconBox(
                    painter = painterResource(R.drawable.arrow_down_56),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .align(CenterVertically)
                        .decorated(IconDecoration),
                    tint = ColorKeys.title.current.toColor()
                )
            }
        }
    }
}
