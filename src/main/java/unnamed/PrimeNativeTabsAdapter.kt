package unnamed

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.datasource.remoteconfig.model.domain.settings.primenativetabs.PrimeNativeTabConfiguration
import de.talrato.profis.partner.plugin.mover.features.dashboardarea.nativetabs.PrimeNativeTabsWebViewFragment
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment

/**
 * The pages of PrimeNativeTabsFragment's view pager: one web page per configured tab (ViewPager2 tags
 * them "f" plus the position). A page opens the base URL plus its tab's entry path, or the link the tabs
 * were opened with when that link's path is the tab's entry path.
 */
internal class PrimeNativeTabsAdapter(
    fragment: Fragment,
    private val uri: Uri?,
    private val tabs: List<PrimeNativeTabConfiguration>,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        val tab = tabs[position]
        val url = if (uri != null && uri.path == tab.entryPath) {
            uri.toString()
        } else {
            Uri.parse(MoverPlugin.internalServices.remoteConfig.urls().baseUrl)
                .buildUpon()
                .path(tab.entryPath)
                .toString()
        }
        return PrimeNativeTabsWebViewFragment().apply {
            arguments = PluginWebFragment.createArguments(
                url,
                "plugin.mover",
                LinkTarget.INTERNAL_MAIN_WEBVIEW_CLIENT,
            ).also { it.putAll(bundleOf("prime_tab_config" to tab)) }
        }
    }
}
