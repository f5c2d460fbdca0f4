/*
 * Debug menu entry offering one pick from a lazily built list of Choice values, with the picked
 * value passed to onSelected.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class DebugMenuSingleChoice(
    val title: String,
    val description: MutableState<out String?>,
    val choices: () -> List<Choice>,
    val onSelected: (Choice) -> Unit
) : RandomIdBase() {

    /**
     * Overload taking a plain nullable description, passed through mutableStateOf.
     */
    constructor(
        title: String,
        description: String?,
        choices: () -> List<Choice>,
        onSelected: (Choice) -> Unit
    ) : this(title, mutableStateOf(description), choices, onSelected)

    /**
     * The title serves as this entry's label.
     */
    override fun label(): String = title
}
