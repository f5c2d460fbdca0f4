/*
 * Turns on showSystemUi for the configured screen; the second builder is ignored.
 */
package unnamed

object ServicesScreenConfigurator : Function2<ScreenBuilder, ScreenBuilder, Unit> {
  override fun invoke(
    configureScreen: ScreenBuilder,
    it: ScreenBuilder
  ) {
    configureScreen.showSystemUi = true
  }
}
