package unnamed

import kotlin.jvm.functions.Function2

/**
 * Shared body of two configuration lambdas: kind 0 configures the screen of the inbox
 * requests fragment, any other kind configures the toolbar of the profile web fragment.
 */
internal class ScreenConfigLambda2(private val kind: Int) : Function2<Any?, Any?, Unit> {

    override fun invoke(receiver: Any?, argument: Any?) {
        when (kind) {
            0 -> {
                // The receiver type depends on kind. A receiver of the other type throws
                // ClassCastException.
                val screenConfig = receiver as ScreenConfig.Builder
                screenConfig.showBottomNavigationBar(true)
                // The toolbar of this screen is set by ToolbarConfigLambda kind 0.
                screenConfig.updateToolbarConfig(ToolbarConfigLambda2(0))
            }
            else -> {
                val toolbar = receiver as TopNavigationConfig.Builder
                toolbar.showLogo(false)
                toolbar.showBackButton(true)
                toolbar.showBorder(true)
            }
        }
    }
}
