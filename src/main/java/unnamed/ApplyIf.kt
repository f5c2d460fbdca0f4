package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Applies [action] only when [predicate] holds, as [conditional] does. */
@Composable
fun Modifier.applyIf(predicate: Boolean, action: @Composable Modifier.() -> Modifier): Modifier =
    conditional(predicate, action)
