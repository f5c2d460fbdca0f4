package unnamed

import de.talrato.profis.partner.plugin.events.features.profile.ProfileWebFragment
import de.talrato.profis.partner.plugin.portal.feature.removeaccount.RemoveAccountFragment

/**
 * A switch of 0 configures a screen builder; any other value configures a toolbar builder. The
 * receiver must be the matching builder, or the cast throws ClassCastException.
 */
class ConfigureLambda(val switch: Int) : (Any, Any) -> Unit {
    override fun invoke(receiver: Any, value: Any) {
        when (switch) {
            0 -> {
                val builder = receiver as ScreenConfiguration.Builder
                val defaultTab = ProfileWebFragment.DEFAULT_TAB
                builder.setShowBottomNavigationBar(true)
                builder.updateToolbarConfig(ToolbarConfigLambda(1))
            }
            else -> {
                val builder = receiver as ToolbarConfiguration.Builder
                val initialFlag = RemoveAccountFragment.INITIAL_FLAG
                builder.setShowDebugIcon(false)
                builder.setShowUpArrow(true)
            }
        }
    }
}
