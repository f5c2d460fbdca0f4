package unnamed

import androidx.compose.runtime.State

/**
 * An inbox filter chip holding a group of options (ChipGroup's section): its title, the options shown as
 * chips, its group id (handed to onClear) and the selections the query is built from ("label[i]" to each
 * selected option's identifier).
 */
abstract class GroupFilterChip : FilterChip() {
    abstract val title: State<String>
    abstract val chips: List<ChipOption>
    abstract val id: String
    abstract val selections: List<Selection>

    /** One option of the group as the query reads it. */
    interface Selection {
        val isSelected: State<Boolean>
        val identifier: String
    }
}
