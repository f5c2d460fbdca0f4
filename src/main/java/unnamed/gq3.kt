package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/** Compose's resource readers (strings and drawables) under their lost name. */
object gq3 {
    @Composable
    fun b(@StringRes id: Int): String = stringResource(id)

    /** The string [id], read with an explicit composer as hand-written composable code does. */
    @OptIn(InternalComposeApi::class)
    @JvmName("stringWithComposer")
    fun b(@StringRes id: Int, composer: Composer, changed: Int): String =
        composer.consume(LocalContext).resources.getString(id)

    @Composable
    fun a(@DrawableRes id: Int): Painter = painterResource(id)
}
