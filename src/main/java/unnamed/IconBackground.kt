package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The fill behind a small icon badge (AttachmentsKt's delete badge on a thumbnail): the scheme's surface. */
val ColorScheme.iconBackground: Color get() = surface

/** The small icon card's fill (ComposeScreens' ClickableCard): the current scheme's [iconBackground]. */
@Composable
fun iconBackground(): Color = LocalAppColors.current.iconBackground

/** The small icon card's border (ComposeScreens' ClickableCard), as its sibling StateComponents draws it. */
@Composable
fun iconBorder(): BorderStroke = defaultCardBorder()
