package unnamed

import androidx.compose.runtime.State

/**
 * An inbox filter chip holding a group of options (ChipGroup's section): its title, the options shown as
 * chips and its group id (handed to onClear).
 */
abstract class GroupFilterChip : FilterChip() {
    abstract val title: State<String>
    abstract val chips: List<ChipOption>
    abstract val id: String
}
