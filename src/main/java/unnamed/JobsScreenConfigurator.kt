/*
 * Sets up the jobs screen: bottom navigation shown, jobs toolbar settings applied, and the
 * snackbar padded from the top.
 */
package unnamed

internal class JobsScreenConfigurator : (ScreenBuilder, ScreenBuilder) -> Unit {
    override fun invoke(screenBuilder: ScreenBuilder, screen: ScreenBuilder) {
        screenBuilder.setShowBottomNavigationBar(true)
        screenBuilder.updateToolbarConfig { jobsScreenToolbarConfigurator(it) }
        // 56dp and 8dp are each turned into pixels and truncated before adding.
        screenBuilder.setSnackbarTopPadding(
            StringResources.dpToPx(56).toInt() + StringResources.dpToPx(8).toInt()
        )
    }
}
