package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/** The painter of the drawable [id] (the unit line's amount icon, AmountDisplay): Compose's painterResource. */
@Composable
fun vectorPainterResource(@DrawableRes id: Int): Painter = androidx.compose.ui.res.painterResource(id)
