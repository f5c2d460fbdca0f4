/*
 * Draws a 14 dp icon, padded 4 dp at the start, for the drawable resource in accountInfo.iconRes;
 * it is looked up with the current context, converted by toPainter and tinted with the theme's
 * primary color.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
// The drawable lookup below is AppCompat's (getDrawable(context, resId)), not coil's image loader.
import androidx.appcompat.content.res.AppCompatResources as ImageLoader

@Composable
fun ProfileIconContent(accountInfo: ChatFilter) {
    val placeholderPainterModifier = Modifier
        .padding(start = 4.dp, end = 0.dp)
        .size(14.dp)

    // Nothing is remembered, so the lookup and conversion run on every recomposition.
    IconBox(
        painter = ImageLoader
            .getDrawable(
                LocalContext.current,
                accountInfo.iconRes
            )
            .toPainter(),
        modifier = placeholderPainterModifier,
        tint = LocalTheme.current.primary,
        contentDescription = null
    )
}
