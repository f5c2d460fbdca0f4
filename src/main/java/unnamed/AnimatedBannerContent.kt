/*
 * Shows the maintenance banner as centered text that can contain links, inside an
 * animated-visibility scope. colorSubstring combines the title and body strings with the accent
 * color. A click goes through throttleClickable to a BannerClickAction built for host.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
internal fun AnimatedVisibilityScope.AnimatedBannerContent(host: BannerHost) {
    val paddingModifier = Modifier.withColorFilter(MaterialTheme.shapes.medium)
    // The action is remembered keyed on host, so it is rebuilt only when host changes. The 2 dp
    // padding comes after the click modifier, so the padding is part of the clickable area.
    ClickableUrlText(
        modifier = paddingModifier.throttleClickable(remember(host) { BannerClickAction(host) }).padding(2.dp),
        text = colorSubstring(
            ColorKeys.current.accent,
            resString(R.string.profis_core_open_maintenance_banner_title),
            resString(R.string.profis_core_open_maintenance_banner_text)
        ),
        linkColor = ColorKeys.current.gton,
        textAlign = TextAlign.Center,
        style = LocalTypography.current.bodyLarge
    )
}
