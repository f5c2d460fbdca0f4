/*
 * Sets up the first screen builder to show the bottom navigation bar and updates its toolbar
 * config; the second builder is not used.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.features.profile.ProfileWebFragment

class ProfileScreenConfigurer : Function2<ScreenBuilder, ScreenBuilder, Unit> {
  override operator fun invoke(screen: ScreenBuilder, current: ScreenBuilder) {
    ProfileWebFragment.DEFAULT_MODE
    with(screen) {
      showBottomNavigationBar = true
      updateToolbarConfig(ToolbarConfigAction(1))
    }
  }
}
