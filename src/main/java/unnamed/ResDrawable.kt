package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** A drawable resource of the app as a Compose painter. */
@Composable
fun resDrawable(@DrawableRes id: Int): Painter = painterResource(id)
