package unnamed

import androidx.compose.runtime.MutableState

/**
 * ExpandableHeader's label, derived from [isExpanded]: "Show less" while expanded, "Show more" while
 * collapsed (the texts of the show_less and show_more strings).
 */
class ExpandLabelProvider(private val isExpanded: MutableState<Boolean>) : () -> String {
    override fun invoke(): String = if (isExpanded.value) "Show less" else "Show more"
}
