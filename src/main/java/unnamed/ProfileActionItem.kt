package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A profile overview item with its own action (ProfileTabItemHost draws it with [ProfileActionSection]):
 * a titled section with a badge and an edit link, whose description a tap opens in full ([TabItemAction]
 * kind 2 flips [isExpanded]).
 */
data class ProfileActionItem(
    override val id: String,
    val title: String?,
    val description: String?,
    val badge: ProfileOverviewBadge?,
    val editUrl: String?,
    val isExpanded: MutableState<Boolean> = mutableStateOf(false),
) : Identifiable
