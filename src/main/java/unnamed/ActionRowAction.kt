package unnamed

import androidx.compose.runtime.Composable

/**
 * The filter row's reset entry as InboxChipsKt calls it (`ActionRow(action = ShowAllChipsAction(...))`):
 * ActionRowKt's row with the action as its tap. (A `() -> Unit` parameter here would clash with
 * ActionRow(onClick), so it takes the action's own type.)
 */
@Composable
fun ActionRow(action: ShowAllChipsAction): Unit = ActionRow(onClick = action)
