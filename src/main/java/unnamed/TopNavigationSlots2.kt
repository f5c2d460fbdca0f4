/*
 * Provides ready-made composable slot lambdas for a top navigation bar, each laying out icons, a
 * title and spacers in a row tinted with the theme's onSurface colour. The variants differ only in
 * which of a numeric-resource icon, a settings icon, a single-line title and a weighted spacer
 * they place. customContent and logoOnly produce the same layout.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Stateless holder: each lambda is created once and reused, reading theme and typography from
 * composition locals at call time.
 */
object TopNavigationSlots2 {

    /** The theme's foreground (icons and title on the bar): content on onSurface, as ColorScheme's roles. */
    private val androidx.compose.material3.ColorScheme.foreground get() = onSurface

    /**
     * Places only a 16 dp leading gap, for use inside an animated visibility scope.
     */
    val topNavigationContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Spacer(modifier = Modifier.width(16.dp))
    }

    /**
     * Two 28 dp icon boxes with 4 dp inner padding, each followed by a 16 dp gap; the first icon
     * comes from a raw resource id and the second is the settings drawable.
     */
    val customContent: @Composable RowScope.() -> Unit = {
        IconBox(
            icon = painterResource(2131231512),
            contentDescription = "",
            colorFilter = LocalTheme.current.foreground,
            modifier = Modifier
                .size(28.dp)
                .padding(4.dp)
        )
        Spacer(modifier = Modifier.width(16.dp))
        IconBox(
            icon = painterResource(R.drawable.cd_settings),
            contentDescription = "",
            colorFilter = LocalTheme.current.foreground,
            modifier = Modifier
                .size(28.dp)
                .padding(4.dp)
        )
        Spacer(modifier = Modifier.width(16.dp))
    }

    /**
     * Same two icons and gaps as customContent, item for item.
     */
    val logoOnly: @Composable RowScope.() -> Unit = {
        IconBox(
            icon = painterResource(2131231512),
            contentDescription = "",
            colorFilter = LocalTheme.current.foreground,
            modifier = Modifier
                .size(28.dp)
                .padding(4.dp)
        )
        Spacer(modifier = Modifier.width(16.dp))
        IconBox(
            icon = painterResource(R.drawable.cd_settings),
            contentDescription = "",
            colorFilter = LocalTheme.current.foreground,
            modifier = Modifier
                .size(28.dp)
                .padding(4.dp)
        )
        Spacer(modifier = Modifier.width(16.dp))
    }

    /**
     * A leading 16 dp gap, then a title that ellipsizes after one line, then a weight-1 spacer
     * that pushes the settings icon to the row's end.
     */
    val backButton2: @Composable RowScope.() -> Unit = {
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            modifier = Modifier.padding(bottom = 1.dp),
            text = "Full Custom Content",
            style = LocalTypography.current.headlineLarge,
            color = LocalTheme.current.foreground,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(modifier = Modifier.weight(1f))
        IconBox(
            icon = painterResource(R.drawable.cd_settings),
            contentDescription = "",
            colorFilter = LocalTheme.current.foreground,
            modifier = Modifier
                .size(28.dp)
                .padding(4.dp)
        )
        Spacer(modifier = Modifier.width(16.dp))
    }

    /**
     * Like backButton2 but without the leading gap, so the title starts flush at the row's start.
     */
    val centerAligned2: @Composable RowScope.() -> Unit = {
        Text(
            modifier = Modifier.padding(bottom = 1.dp),
            text = "Full Custom Content",
            style = LocalTypography.current.headlineLarge,
            color = LocalTheme.current.foreground,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(modifier = Modifier.weight(1f))
        IconBox(
            icon = painterResource(R.drawable.cd_settings),
            contentDescription = "",
            colorFilter = LocalTheme.current.foreground,
            modifier = Modifier
                .size(28.dp)
                .padding(4.dp)
        )
        Spacer(modifier = Modifier.width(16.dp))
    }
}
