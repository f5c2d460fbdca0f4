/*
 * Composes an IconBox showing the stored drawable resource with an empty content description.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

class IconLambda(

    private val iconRes: Int

) {
    @Composable
    operator fun invoke() {
        IconBox(
            iconPainter = painterResource(iconRes),
            contentDescription = ""
        )
    }
}
