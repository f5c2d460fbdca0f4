package unnamed

import androidx.annotation.StringRes

/** The application's string [id], in the device's language. */
fun localizedString(@StringRes id: Int): String = getStringRes(id)

/**
 * Compose's stringResource(id) in the compiled form of hand-written composable code (IconComposables): explicit
 * composer; read from the composition's context, so a configuration change recomposes it.
 */
@Suppress("UNCHECKED_CAST")
fun localizedString(@StringRes id: Int, composer: androidx.compose.runtime.Composer): String {
    val read: @androidx.compose.runtime.Composable () -> String = { androidx.compose.ui.res.stringResource(id) }
    return (read as (androidx.compose.runtime.Composer, Int) -> String).invoke(composer, 1)
}
