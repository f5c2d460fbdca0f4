package unnamed

import de.talrato.profis.partner.plugin.events.features.profile.ProfileWebFragment
import de.talrato.profis.partner.plugin.portal.feature.removeaccount.RemoveAccountFragment

/**
 * A lambda that runs [drawer] on the given scope and then dismisses the scope.
 *
 * As a two-argument lambda, a switch of 0 configures a screen builder; any other value configures
 * a toolbar builder. The receiver must be the matching builder, or the cast throws
 * ClassCastException.
 *
 * @property drawer The LayerOffsetDrawer to invoke with the scope.
 */
class ConfigureLambda private constructor(
    private val drawer: LayerOffsetDrawer?,
    val switch: Int,
) : (InputProcessorDsl) -> Unit, (Any, Any) -> Unit {
    constructor(drawer: LayerOffsetDrawer) : this(drawer, 0)

    constructor(switch: Int) : this(null, switch)

    override operator fun invoke(scope: InputProcessorDsl) {
        requireNotNull(drawer).invoke(scope)

        // Runs only after drawer returns normally; if drawer throws, the scope is not dismissed.
        scope.dismiss()
    }

    override fun invoke(receiver: Any, value: Any) {
        when (switch) {
            0 -> {
                val builder = receiver as ScreenConfiguration.Builder
                val defaultTab = ProfileWebFragment.DEFAULT_TAB
                builder.setShowBottomNavigationBar(true)
                // The toolbar is set by this lambda's other branch (switch 1).
                builder.updateToolbarConfig(ConfigureLambda(1))
            }
            else -> {
                val builder = receiver as TopNavigationConfig.Builder
                val initialFlag = RemoveAccountFragment.INITIAL_FLAG
                builder.setShowDebugIcon(false)
                builder.setShowUpArrow(true)
            }
        }
    }
}
