package unnamed

/**
 * Turns on showing the system UI and ignores the second builder.
 */
class DebugMenuConfigurator : (ScreenBuilder, ScreenBuilder) -> Unit {
  override fun invoke(screen: ScreenBuilder, current: ScreenBuilder) {
    screen.setShowSystemUI(true)
  }
}
