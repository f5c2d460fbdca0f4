package unnamed

import de.talrato.profis.partner.plugin.mover.features.inbox.domain.SwipeAction

/**
 * A null text becomes an empty label; the colour goes through colorOrDefault with ColorErrorSoft.
 */
fun SwipeAction.toUiModel(): IconActionStyle =
    IconActionStyle(
        backgroundColor = colorOrDefault(this.color, ColorErrorSoft),
        icon = this.icon?.svg,
        iconTint = ColorWhite,
        iconLabel = this.text.orEmpty(),
        iconLabelColor = ColorWhite,
        actionUrl = this.actionUrl,
    )

/** The icon's drawable, under the name the swipe action's style reads it by. */
private val IconType.svg: Int get() = resId
