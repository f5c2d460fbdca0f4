package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** [HelpIcon] in the quota card's call form: the icon of [size], tapping it calls [onInfoClick]. */
@Composable
internal fun HelpIcon(size: Dp, onInfoClick: () -> Unit) = HelpIcon(size = size, onHelpIconClicked = onInfoClick)
