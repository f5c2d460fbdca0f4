package unnamed

import androidx.compose.runtime.Composable

/** stringResource with nullable format arguments (a null prints as "null", as String.format does). */
@Composable
fun stringResource(id: Int, vararg formatArgs: Any?): String =
    androidx.compose.ui.res.stringResource(id, *formatArgs.map { it ?: "null" }.toTypedArray())
