/*
 * Provides composable slot lambdas for a top navigation bar: a 16 dp spacer for an
 * animated-visibility scope, two identical two-icon rows, and two title-plus-icon rows. Every icon
 * is a 28 dp box with 4 dp padding, tinted with LocalTheme's content color. The title rows use
 * LocalTypography's headlineLarge on one line with ellipsis. A weight-1 spacer then pushes the
 * trailing icon toward the end.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Each slot is a stored lambda value, so callers pass the same instance each time.
 */
object TopNavigationContents {
    /**
     * Only the width is set, so it adds 16 dp of horizontal space and no height.
     */
    val VisibilitySpacerContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Spacer(modifier = Modifier.width(16.dp))
    }

    /**
     * Draws an icon, a 16 dp gap, a second icon, then a 16 dp gap. Each icon draws in 20 dp, since
     * 28 dp less 4 dp of padding on each side leaves 20.
     */
    val TopNavIconPair: @Composable RowScope.() -> Unit = {
        Icon(
            painterResource(2131231512),
            "",
            Modifier
                .size(28.dp)
                .padding(4.dp),
            LocalTheme.current.contentColor
        )
        Spacer(modifier = Modifier.width(16.dp))
        Icon(
            painterResource(2131231444),
            "",
            Modifier
                .size(28.dp)
                .padding(4.dp),
            LocalTheme.current.contentColor
        )
        Spacer(modifier = Modifier.width(16.dp))
    }

    /**
     * Matches TopNavIconPair in resources, sizes and order, but is a separate value, so editing
     * one leaves the other unchanged.
     */
    val TopNavIconPairAlt: @Composable RowScope.() -> Unit = {
        Icon(
            painterResource(2131231512),
            "",
            Modifier
                .size(28.dp)
                .padding(4.dp),
            LocalTheme.current.contentColor
        )
        Spacer(modifier = Modifier.width(16.dp))
        Icon(
            painterResource(2131231444),
            "",
            Modifier
                .size(28.dp)
                .padding(4.dp),
            LocalTheme.current.contentColor
        )
        Spacer(modifier = Modifier.width(16.dp))
    }

    /**
     * Starts with a 16 dp spacer and then the title. The weight(1f, true) spacer takes whatever
     * width is left after the fixed children. In a 360 dp row with a 100 dp title, 360 − 16 − 100
     * − 28 − 16 leaves 200 dp for the spacer, which places the icon 16 dp from the end.
     */
    val TopNavCustomContent: @Composable RowScope.() -> Unit = {
        Spacer(modifier = Modifier.width(16.dp))
        Text("Full Custom Content",
            modifier = Modifier.padding(bottom = 1.dp),
            color = LocalTheme.current.contentColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalTypography.current.headlineLarge)
        Spacer(modifier = Modifier.weight(1f, true))
        Icon(
            painterResource(2131231444),
            "",
            Modifier
                .size(28.dp)
                .padding(4.dp),
            LocalTheme.current.contentColor
        )
        Spacer(modifier = Modifier.width(16.dp))
    }

    /**
     * Same as TopNavCustomContent but without the leading spacer, so the title starts at the row's
     * start edge.
     */
    val TopNavCustomContentNoEnd: @Composable RowScope.() -> Unit = {
        Text("Full Custom Content",
            modifier = Modifier.padding(bottom = 1.dp),
            color = LocalTheme.current.contentColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalTypography.current.headlineLarge)
        Spacer(modifier = Modifier.weight(1f, true))
        Icon(
            painterResource(2131231444),
            "",
            Modifier
                .size(28.dp)
                .padding(4.dp),
            LocalTheme.current.contentColor
        )
        Spacer(modifier = Modifier.width(16.dp))
    }

}
