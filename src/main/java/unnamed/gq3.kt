package unnamed

import androidx.annotation.StringRes
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext

/** Compose's string resource reader under its lost name, for hand-written composable code. */
object gq3 {
    /** The string [id], read with an explicit composer as hand-written composable code does. */
    @OptIn(InternalComposeApi::class)
    @JvmName("stringWithComposer")
    fun b(@StringRes id: Int, composer: Composer, changed: Int): String =
        composer.consume(LocalContext).resources.getString(id)
}
