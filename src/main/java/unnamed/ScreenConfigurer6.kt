/*
 * Hides the bottom navigation bar and sets a debug toolbar on the first builder; the second
 * builder is left unchanged.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.features.example.ExampleFragment

public class ScreenConfigurer6 : (ScreenConfiguration.Builder, ScreenConfiguration.Builder) -> Unit {

    override fun invoke(meIntent: ScreenConfiguration.Builder, config: ScreenConfiguration.Builder) {
        val initialValue = ExampleFragment.INITIAL_VALUE
        meIntent.setShowBottomNavigationBar(false)
        meIntent.updateToolbarConfig(DebugToolbarConfigurator())
    }
}
