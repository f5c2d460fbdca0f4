/*
 * Lays out two 28 dp icons inside a ButtonScope: the logo drawable, then the location cover
 * drawable. Each icon is followed by a 16 dp gap and tinted with the current content color.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun ButtonScope.TopNavigationLogoContent() {
    // size comes before padding, so the 28 dp box keeps 20 dp for the drawable.
    Icon(
        modifier = Modifier
            .size(28.dp)
            .padding(4.dp),
        painter = painterResource(id = R.drawable.ic_logo),
        contentDescription = "",
        tint = LocalAppColors.current.contentColor
    )

    // This gap separates the two icons. The final spacer adds the same width after the second
    // icon.
    Spacer(modifier = Modifier.width(16.dp))

    Icon(
        modifier = Modifier
            .size(28.dp)
            .padding(4.dp),
        painter = painterResource(id = R.drawable.ic_location_cover),
        contentDescription = "",
        tint = LocalAppColors.current.contentColor
    )
    Spacer(modifier = Modifier.width(16.dp))
}
