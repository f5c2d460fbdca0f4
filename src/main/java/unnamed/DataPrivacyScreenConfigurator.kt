/*
 * Applies a DataPrivacyToolbarConfigurator to the first ScreenBuilder's toolbar config.
 */
package unnamed

class DataPrivacyScreenConfigurator : (ScreenBuilder, ScreenBuilder) -> Unit {

    override fun invoke(configure: ScreenBuilder, configure2: ScreenBuilder) {
        configure.updateToolbarConfig(DataPrivacyToolbarConfigurator())
    }
}
