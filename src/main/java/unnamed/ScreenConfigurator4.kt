package unnamed

/**
 * Sets the status and navigation bar colors on screen; previous is never read.
 */
class ScreenConfigurator4 : (ScreenConfiguration.Builder, ScreenConfiguration.Builder) -> Unit {
  override fun invoke(
    screen: ScreenConfiguration.Builder,
    previous: ScreenConfiguration.Builder,
  ) {
    screen.setStatusBarColor(resourceOf(R.color.cxColorBackground))
    // replaces a single color entry of the current configuration
    screen.configuration = screen.configuration.copy(navigationBarColor = resourceOf(2131100555))
  }
}
