package unnamed

import de.talrato.profis.partner.plugin.mover.base.BaseFragment

/**
 * The mover fragments' own screen setup (mover [BaseFragment.onCreate]): the toolbar shows the title the
 * fragment was opened with (its fragmentTitle argument) when it has one; the second builder is not used.
 */
class ConfigureScreen(
    private val fragment: BaseFragment,
) : Function2<ScreenBuilder, ScreenBuilder, Unit> {
    override fun invoke(screen: ScreenBuilder, previous: ScreenBuilder) {
        val title = fragment.fragmentTitle ?: return
        screen.updateToolbarConfig { setTitle(title) }
    }
}
