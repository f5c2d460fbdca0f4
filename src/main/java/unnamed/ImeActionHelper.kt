package unnamed

import androidx.compose.ui.text.input.ImeAction

/** Compares an IME action with an action's int value (Compose's ImeAction wraps these ints). */
object ImeActionHelper {
    private val actions = mapOf(
        -1 to ImeAction.Unspecified,
        0 to ImeAction.None,
        1 to ImeAction.Default,
        2 to ImeAction.Go,
        3 to ImeAction.Search,
        4 to ImeAction.Send,
        5 to ImeAction.Previous,
        6 to ImeAction.Next,
        7 to ImeAction.Done,
    )

    @JvmStatic
    fun isEqual(action: ImeAction, other: Int): Boolean = actions[other] == action

    @JvmStatic
    fun isEqual(action: Int, other: Int): Boolean = action == other
}
