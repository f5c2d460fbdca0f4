/*
 * Hosts a row of web-view tabs in a ViewPager2 linked to a TabLayout, with one page per entry in
 * the remote config's prime native tab list. Tabs are found by their index in that list, and child
 * page fragments by the tag "f" plus the index. Injection in onAttach must come before onCreate,
 * because the view model is built from viewModelFactory. Two view-model flows drive the
 * confirmed-contacts badge and whether the bid center and confirmed-contacts tabs are shown.
 * isActive handles back presses in three steps: web history, then tab 0, then writing a jobs stack
 * URL.
 */
package de.talrato.profis.partner.plugin.mover.features.dashboardarea.nativetabs

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.datasource.remoteconfig.model.domain.settings.primenativetabs.PrimeNativeTabConfiguration
import de.talrato.profis.partner.pluginapi.base.viewbinding.C24ViewBindingFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.Flushable
import unnamed.FragmentArgumentDelegate
import unnamed.MoverFragmentPrimeNativeTabWebViewBinding
import unnamed.NativeTabsScreenConfigurator
import unnamed.PrimeNativeTab
import unnamed.PrimeNativeTabsAdapter
import unnamed.PrimeNativeTabsListener
import unnamed.PrimeNativeTabsViewModel
import unnamed.TabConfigStrategy
import unnamed.ViewModelFactory
import unnamed.dpToPx
import unnamed.isNotNullOrEmpty
import unnamed.logError
import unnamed.logWarning

internal class PrimeNativeTabsFragment :
    C24ViewBindingFragment<MoverFragmentPrimeNativeTabWebViewBinding>(),
    Flushable {
    override val bindingInflater = MoverFragmentPrimeNativeTabWebViewBinding::inflate

    override val message = "plugin.mover"

    private val uri: Uri? by FragmentArgumentDelegate("uri")

    /** [uri], as the toolbar configurator looks up the chips of the page shown. */
    internal val uriArgument: Uri? get() = uri
    private val tab: PrimeNativeTab? by FragmentArgumentDelegate("tab")

    /**
     * Reads the config list once, on first access; tabConfigurations below reads it again on every
     * get.
     */
    internal val tabsLazy =
        lazy {
            MoverPlugin.internalServices.remoteConfig.primeNativeTabs().tabs
        }

    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: PrimeNativeTabsViewModel by viewModels { viewModelFactory }

    /**
     * The index lookups in this class assume that tab positions follow the order of this list.
     */
    private val tabConfigurations: List<PrimeNativeTabConfiguration>
        get() = MoverPlugin.internalServices.remoteConfig.primeNativeTabs().tabs

    /**
     * Null when the binding is gone or no config entry has the id "confirmed-contacts".
     */
    private val confirmedContactsTab: TabLayout.Tab?
        get() = binding?.tabLayout?.let { tabLayout ->
                tabConfigurations.indexOfFirst { it.id == "confirmed-contacts" }
                    .takeIf { it != -1 }?.let { tabLayout.getTabAt(it) }
            }

    /**
     * Null when the binding is gone or the current page has no fragment under the expected tag
     * yet.
     */
    internal val currentTabFragment: PrimeNativeTabsWebViewFragment?
        get() = binding
            ?.viewPager
            ?.currentItem
            ?.let { getTabFragment(it) }

    fun getTabFragment(index: Int) = (childFragmentManager.findFragmentByTag("f$index") as? PrimeNativeTabsWebViewFragment)

    /**
     * An id that is not in the config list is ignored. Otherwise the page switches without
     * animation.
     */
    fun selectTab(tab: PrimeNativeTab) {
        tabConfigurations
            .indexOfFirst { it.id == tab.id }
            .takeIf { it != -1 }?.let { index ->
                binding?.viewPager?.setCurrentItem(index, false)
            }
    }

    /**
     * Shows or hides the bid_center and confirmed-contacts tabs together. A tab that is missing is
     * skipped. GONE removes a tab's view from the strip, but its page stays in the pager.
     */
    private fun setBidCenterTabVisible(visible: Boolean) {
        binding
            ?.let { binding: MoverFragmentPrimeNativeTabWebViewBinding ->
                val tabLayout = binding.tabLayout
                val indexOfFirst =
                    tabConfigurations.indexOfFirst { it.id == "bid_center" }
                val bidCenterTab = indexOfFirst
                    .takeIf { it != -1 }?.let(tabLayout::getTabAt)
                bidCenterTab
            }?.view
            ?.visibility = if (visible) View.VISIBLE else View.GONE
        confirmedContactsTab?.view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onAttach(context: Context) {
        // viewModelFactory is lateinit, so it has to be set here before onCreate reads viewModel.
        val plugin = MoverPlugin.pluginInstance
        if (plugin == null) {
            logWarning("[MoverPlugin][inject] plugin not available - dagger injection for ${PrimeNativeTabsFragment::class.java.canonicalName} failed.")
        } else {
            plugin.dispatchInjector.inject(this)
        }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.initialize()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        configureScreen(NativeTabsScreenConfigurator(this))

        binding?.run {
            viewPager.apply {
                // Swiping is off, so pages change only through a tab tap, selectTab, flush or
                // isActive.
                isUserInputEnabled = false
                // Keeps up to three pages on each side of the current one alive, so those web
                // views keep their state.
                offscreenPageLimit = 3
                adapter = PrimeNativeTabsAdapter(this@PrimeNativeTabsFragment, uri, tabConfigurations)
            }
            TabLayoutMediator(tabLayout, viewPager, TabConfigStrategy(this@PrimeNativeTabsFragment)).attach()
            tabLayout.addOnTabSelectedListener(
                PrimeNativeTabsListener(this@PrimeNativeTabsFragment),
            )
            // Both tabs start hidden until confirmedBidCenter emits true.
            setBidCenterTabVisible(false)
            // The badge is created here so that later badge lookups in the unseen-count flow find
            // it. TabLayout's badge returns null until a badge exists.
            confirmedContactsTab?.orCreateBadge?.apply {
                verticalOffset = -2f.dpToPx().toInt()
            }
        }

        // Runs after the adapter is attached, so the pager has pages to switch to.
        tab?.let { selectTab(it) }

        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.confirmedContactsUnseenFlow.collectLatest { unseen ->
                confirmedContactsTab?.badge?.setVisible(unseen)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.confirmedBidCenter.collectLatest {
                setBidCenterTabVisible(it)
            }
        }
    }

    /**
     * Resets to the first tab and scrolls that page's web view to the top.
     */
    override fun flush() {
        binding?.run {
            viewPager.setCurrentItem(0, false)
            getTabFragment(0)?.scrollToTop()
        }
    }

    override fun onRestoreSavedState(savedInstanceState: Bundle?) {
        viewModel.fetchUnreadCount()

        tab?.let { selectTab(it) }

        // A non-empty "message" query parameter makes the visible tab inject its message.
        uri?.let { params ->
            if (params.getQueryParameter("message").isNotNullOrEmpty()) {
                currentTabFragment?.run {
                    injectMessage()
                }
            }
        }
    }

    /**
     * - Navigates back in the web view, or back to tab 0 if possible
     * - Otherwise opens the jobs stack
     * - Returns false if the view binding is missing
     */
    override fun isActive(): Boolean {
        val currentFragment = this.currentTabFragment
        // Without a binding, the call logs an error and returns false, and nothing else changes.
        val viewPager = this.binding?.viewPager ?: let {
            logError("PrimeNativeTabsFragment: viewBinding is null")
            return false
        }

        when {
            // Web history is handled first, so the tab is left only when the page cannot go back.
            currentFragment?.canGoBack() == true -> currentFragment.goBack()
            viewPager.currentItem > 0 -> viewPager.setCurrentItem(0, false)

            // Leaves the tabs and opens the jobs stack.
            else -> {
                val fileStore = MoverPlugin.apiService.fileStore
                // buildUpon keeps the base URL's scheme, authority, query and fragment, and
                // replaces only its path with /sp/native/stack/jobs.
                val uri = MoverPlugin.internalServices.remoteConfig.urls().baseUrl
                    .let(Uri::parse)
                    .buildUpon()
                    .path("/sp/native/stack/jobs")
                    .toString()
                fileStore.writeStack(uri)
            }
        }

        // All three branches handle the press, so the result is true whenever a binding exists.
        return true
    }
}
