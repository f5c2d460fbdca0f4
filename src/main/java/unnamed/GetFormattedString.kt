package unnamed

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

/** The app's string of [resId] formatted with [formatArgs] (Compose's stringResource). */
@Composable
fun getFormattedString(@StringRes resId: Int, vararg formatArgs: Any): String = stringResource(resId, *formatArgs)

/** The same, in the compiled form that hands the composer in: the context comes from the composition. */
@OptIn(InternalComposeApi::class)
fun getFormattedString(@StringRes resId: Int, formatArgs: Array<Any>, composer: Composer): String =
    composer.consume(LocalContext).resources.getString(resId, *formatArgs)
