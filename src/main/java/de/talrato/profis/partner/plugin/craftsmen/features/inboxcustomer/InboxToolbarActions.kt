package de.talrato.profis.partner.plugin.craftsmen.features.inboxcustomer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import java.util.WeakHashMap
import unnamed.ScreenConfiguration

/** What the toolbar shows in its content slot; [NONE]: neither a title nor the logo (the screen draws its own title). */
internal enum class Type {
    NONE,
}

/** The toolbar's navigation; [HAMBURGER]: a top-level screen, so no up arrow. */
internal enum class NavType {
    HAMBURGER,
}

/** The toolbar's action buttons and their icons. */
internal enum class BaseActionType(val icon: ImageVector) {
    BELL(Icons.Filled.Notifications),
    PROFILE(Icons.Filled.Person),
}

/** A toolbar action: an icon button of [type] that runs [onClick]. */
internal class BaseAction(val type: BaseActionType, val onClick: () -> Unit)

/** The toolbar's content type; setting [Type.NONE] clears the title and hides the logo. */
internal var ScreenConfiguration.ScreenConfigurationBuilder.contentType: Type?
    get() = Type.NONE.takeIf { config.toolbarConfig?.title == null && config.toolbarConfig?.showLogo != true }
    set(value) {
        if (value == Type.NONE) {
            updateToolbarConfig {
                setTitle(null)
                setShowLogo(false)
            }
        }
    }

/** The toolbar's navigation type; [NavType.HAMBURGER] hides the up arrow. */
internal var ScreenConfiguration.ScreenConfigurationBuilder.navigationType: NavType?
    get() = NavType.HAMBURGER.takeIf { !hasBackNavigation }
    set(value) {
        if (value == NavType.HAMBURGER) {
            hasBackNavigation = false
        }
    }

/** The first action button at the toolbar's end. */
internal var ScreenConfiguration.ScreenConfigurationBuilder.primaryAction: BaseAction?
    get() = actionSlots[this]?.get(0)
    set(value) = setActionSlot(0, value)

/** The second action button, after [primaryAction]. */
internal var ScreenConfiguration.ScreenConfigurationBuilder.primaryAction2: BaseAction?
    get() = actionSlots[this]?.get(1)
    set(value) = setActionSlot(1, value)

/** The action buttons set on each builder, by slot; the toolbar's actions are drawn from them. */
private val actionSlots = WeakHashMap<ScreenConfiguration.ScreenConfigurationBuilder, Array<BaseAction?>>()

private fun ScreenConfiguration.ScreenConfigurationBuilder.setActionSlot(slot: Int, action: BaseAction?) {
    val slots = actionSlots.getOrPut(this) { arrayOfNulls(2) }
    slots[slot] = action
    val actions = slots.filterNotNull()
    val content: (@Composable RowScope.() -> Unit)? = if (actions.isEmpty()) {
        null
    } else {
        { actions.forEach { ToolbarActionButton(it) } }
    }
    updateToolbarConfig { config = config.copy(actions = content) }
}

@Composable
private fun ToolbarActionButton(action: BaseAction) {
    IconButton(onClick = action.onClick) {
        Icon(action.type.icon, contentDescription = null)
    }
}
