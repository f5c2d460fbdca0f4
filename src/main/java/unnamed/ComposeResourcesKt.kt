package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * Callable only from composition. JvmName fixes the method names that Java callers see.
 */
@Composable
@JvmName("getResDrawableCompose")
fun resDrawable(resourceId: Int): Painter = painterResource(resourceId)

@Composable
@JvmName("getResStringCompose")
fun resString(resourceId: Int): String = stringResource(resourceId)
