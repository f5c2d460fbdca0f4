package unnamed

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

/** The string [id] from the application's resources, for code that has no Context at hand. */
@JvmName("getStringResOf")
fun getStringRes(@StringRes id: Int): String = requireNotNull(ApplicationHolder.application).getString(id)

fun Int.getStringRes(): String = getStringRes(this)

/** [getStringRes] under the plain name, for code outside a Context. */
fun getString(@StringRes id: Int): String = getStringRes(id)

/** The string [id] of the composition's resources. */
@Composable
fun getStringResource(@StringRes id: Int): String = stringResource(id)

/** The string [id], read with an explicit composer as hand-written composable code does. */
@OptIn(InternalComposeApi::class)
fun getStringResource(@StringRes id: Int, composer: Composer): String =
    composer.consume(LocalContext).resources.getString(id)
