package unnamed

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Colours the navigation bar under a bottom sheet with the screen background (the colour
 * [ScreenConfigurator4] gives the status bar), read from the sheet fragment's context; previous is
 * never read.
 */
class BottomSheetNavBarColorizer(
    private val fragment: Fragment,
) : (ScreenConfiguration.ScreenConfigurationBuilder, ScreenConfiguration.ScreenConfigurationBuilder) -> Unit {
    override fun invoke(
        screen: ScreenConfiguration.ScreenConfigurationBuilder,
        previous: ScreenConfiguration.ScreenConfigurationBuilder,
    ) {
        val color = ContextCompat.getColor(fragment.requireContext(), R.color.cxColorBackground)
        screen.configuration = screen.configuration.copy(navigationBarColor = color)
    }
}
