package unnamed

import androidx.annotation.StringRes
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext

/** Compose's string resource reader under its lost name, with an explicit composer. */
object BX3 {
    @OptIn(InternalComposeApi::class)
    fun a(@StringRes id: Int, composer: Composer): String = composer.consume(LocalContext).resources.getString(id)
}
