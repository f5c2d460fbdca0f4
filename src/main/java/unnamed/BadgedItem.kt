package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A menu row with a title and a trailing icon ([renderBadgedItem] with no subtitle, image or badge). */
@Composable
fun BadgedItem(
    title: String,
    modifier: Modifier = Modifier,
    iconRes: Int? = R.drawable.ic_arrow_forward,
) {
    renderBadgedItem(modifier = modifier, title = title, iconRes = iconRes)
}
