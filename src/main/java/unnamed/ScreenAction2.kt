package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment

/**
 * The craftsmen fragments' toolbar (craftsmen [BaseFragment]): it shows the title the fragment was
 * opened with (its fragmentTitle argument) when it has one; the second builder is not used.
 */
class ScreenAction2(
    private val fragment: BaseFragment,
) : (TopNavigationConfig.Builder, TopNavigationConfig.Builder) -> Unit {
    override fun invoke(toolbar: TopNavigationConfig.Builder, it: TopNavigationConfig.Builder) {
        val title = fragment.fragmentTitle ?: return
        toolbar.setTitle(title)
    }
}
