package unnamed

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** Compose's stringResource, under the name the composables read their strings by. */
@Composable
fun resString(@StringRes id: Int): String = stringResource(id)

/** The same read in the hand-compiled form, with the composer passed on. */
@JvmName("resStringCompiled")
fun resString(@StringRes id: Int, composer: Composer, changed: Int): String =
    ComposeResourcesKt.resString(id, composer, changed)
