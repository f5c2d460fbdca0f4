package unnamed

import de.talrato.profis.partner.plugin.mover.features.inbox.domain.SwipeAction

fun SwipeActionRemote.toSwipeAction(): SwipeAction? {
    // Without actionUrl the remote action is dropped and null is returned.
    val valueOfNotNullAction = actionUrl ?: return null
    // An icon key matching no IconType gives a null icon, not a failure.
    return SwipeAction(
        actionUrl = valueOfNotNullAction,
        color = color,
        icon = IconType.all.firstOrNull { it.key == icon },
        text = text
    )
}

fun SwipeActionRemote.toSwipeActionState(): SwipeActionLocal? {
    val valueOfNotNullAction = actionUrl ?: return null
    return SwipeActionLocal(
        actionUrl = valueOfNotNullAction,
        color = color,
        icon = IconType.all.firstOrNull { it.key == icon },
        text = text
    )
}

/** The two mappings by name, as InboxTileMapper calls them. */
object SwipeActionMapper {
    fun toSwipeAction(remote: SwipeActionRemote): SwipeAction? = remote.toSwipeAction()

    fun toSwipeActionState(remote: SwipeActionRemote): SwipeActionLocal? = remote.toSwipeActionState()

    /** The swipe side's style ([SwipeAction.toUiModel]), as InboxTileMapper2 maps a tile's swipe actions. */
    fun toUiModel(action: SwipeAction): IconActionStyle = action.toUiModel()
}
