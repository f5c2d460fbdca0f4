/*
 * Hosts the messenger overview screen and keeps a view model, a Compose tab selector and a
 * ViewPager2 of tab fragments in step. After injection in onAttach, onViewCreated hands the
 * conversation id to the view model, initializes it, sets the root Compose content and then waits
 * for the view model to report a tab before installing the selector and the pager adapter.
 * Restored state can forward the active tab to the tab manager and a scroll-to-bottom request to
 * the messenger tab. The composable functions at the end follow tab manager state to move the
 * pager, handle back presses and refresh the title. Log callbacks become AppDataEvents on the view
 * model.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.messengeroverview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.R
import de.talrato.profis.partner.plugin.craftsmen.databinding.MessengerOverviewBinding
import de.talrato.profis.partner.plugin.craftsmen.features.messenger.MessengerFragment
import de.talrato.profis.partner.pluginapi.base.viewbinding.C24ViewBindingFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AppDataEvent
import unnamed.AppLinkParam
import unnamed.BackHandler
import unnamed.BuildFlags
import unnamed.ContentWrapper
import unnamed.CraftsmenViewModelFactory
import unnamed.FragmentArgumentDelegate
import unnamed.FragmentTabContents
import unnamed.IdExtractor
import unnamed.LocalBackPressedDispatcher
import unnamed.MessageLogger
import unnamed.MessengerOverviewContent
import unnamed.MessengerOverviewViewModel
import unnamed.MessengerPagerAdapter
import unnamed.MessengerScreenConfigurer
import unnamed.TagLogger
import unnamed.bundleOf
import unnamed.collectWith
import unnamed.getStringRes

/**
 * Root fragment of the messenger.
 * It hosts the tab selector and a pager with the messenger tabs.
 */
class MessengerOverviewFragment : C24ViewBindingFragment<MessengerOverviewBinding>(), MessageLogger {
    @Inject
    lateinit var daggerFactory: CraftsmenViewModelFactory

    override val message = "plugin.craftsmen"

    /**
     * The factory lambda is only run when viewModel is first read, so daggerFactory must already
     * be injected by then.
     */
    internal val viewModel: MessengerOverviewViewModel by viewModels {
        daggerFactory
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MessengerOverviewBinding =
        MessengerOverviewBinding::inflate

    /**
     * Id of the conversation that is passed to the view model
     */
    internal var conversationId: String? by FragmentArgumentDelegate(null)

    /**
     * Active tab restored from the saved state
     */
    internal var activeTab: Int? by FragmentArgumentDelegate(KEY_ACTIVE_TAB)

    /**
     * Whether the messenger tab should scroll to the bottom
     * after the state was restored
     */
    internal var scrollToBottom: Boolean? by FragmentArgumentDelegate(KEY_SCROLL)

    /**
     * Injection runs before super.onAttach so daggerFactory is in place before any later step
     * reads viewModel; when the plugin is missing nothing is injected and only debug builds log
     * that.
     */
    override fun onAttach(context: Context) {
        val plugin = CraftsmenPlugin.getOrNull()
        if (plugin == null) {
            val message = "[CraftsmenPlugin][inject] plugin not available - dagger injection for " +
                "${MessengerOverviewFragment::class.java.canonicalName} failed."
            if (BuildFlags.DEBUG) {
                TagLogger.log("[craftsmen]", message)
            }
        } else {
            plugin.dispatchingAndroidInjector.inject(
                this
            )
        }
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val messengerName = getStringRes(R.string.service_craftsmen_name)
        configureScreen(MessengerScreenConfigurer(messengerName))

        // setId is called before init, and a null id is passed through unchanged.
        viewModel.setId(conversationId)
        viewModel.init()

        binding?.let {
            val model = viewModel.model
            it.pluginRootComposeView.setContent { ContentWrapper(model) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission is checked, and nothing happens until the view model reports that a
            // tab is set.
            viewModel.isTabSet.collectWith { hasTab: Boolean ->
                if (!hasTab) {
                    return@collectWith
                }

                binding?.tabSelector?.setContent { MessengerOverviewContent(this@MessengerOverviewFragment) }

                binding?.messengerPagerView?.let { pagerView -> // to prevent the user from changing the tab on swipe
                    pagerView.isUserInputEnabled = false
                    // the adapter is only set once
                    if (pagerView.adapter != null) return@collectWith

                    // The page limit equals the fragment count so every tab stays alive off
                    // screen, for example 3 fragments give a limit of 3; an empty list falls back
                    // to -1, the ViewPager2 default, because ViewPager2 rejects 0.
                    val fragments = viewModel.viewPagerFragments
                    val adapter = MessengerPagerAdapter(this@MessengerOverviewFragment, FragmentTabContents(fragments))
                    val limit = fragments.size
                    pagerView.offscreenPageLimit = if (limit > 0) limit else -1
                    pagerView.adapter = adapter
                }
            }
        }
    }

    override fun logError(appDataKey: String) {
        viewModel.logEvent(AppDataEvent.Removed(appDataKey))
    }

    override fun logDebug(appDataKey: String) {
        viewModel.logEvent(AppDataEvent.Added(appDataKey))
    }

    override fun onRestoreSavedState(savedInstanceState: Bundle?) {
        savedInstanceState?.let { restoredState ->
            val tab = restoredState.getInt(KEY_ACTIVE_TAB)
            // getInt yields 0 when the key is absent; the tab is only applied when the activeTab
            // argument is set, and clearing it afterwards makes this a one-time restore.
            if (activeTab != null) viewModel.tabManager.activeTab.update(tab)
            activeTab = null
        }
        savedInstanceState?.let { scrollingState ->
            val mustScrollToBottom = scrollingState.getBoolean(KEY_SCROLL)
            // Scrolling is forwarded only when the saved flag is true and the argument is still
            // set; the first MessengerFragment among the pager fragments gets the request, and the
            // argument is cleared so it is not repeated.
            if (mustScrollToBottom && scrollToBottom != null) {
                viewModel.viewPagerFragments
                    .firstOrNull { it is MessengerFragment }.let { it as MessengerFragment? }
                    ?.onRestoreSavedState(bundleOf("scrollToBottom" to true))
                scrollToBottom = null
            }
        }
    }

    override fun handleUrl(url: String): Boolean {
        val ourUrlId = IdExtractor.extractId(
            url, AppLinkParam.CONVERSATION_ID, printOnFail = false
        )
        // A match needs the same conversation id and a resumed lifecycle; a url without an id
        // matches when conversationId is also null.
        return ourUrlId == conversationId
                && lifecycle.currentState >= Lifecycle.State.RESUMED
    }

    /**
     * Handles back presses while a tab other than the first one is active.
     */
    @Composable
    fun ScrollToBottomContent() {
        // The handler is enabled only while a tab other than position 0 is active, and pressing
        // back then switches to tab 0.
        BackHandler(viewModel.tabManager.activeTab.position.value != 0) {
            viewModel.onSwitchToTabZero()
        }
    }

    /**
     * Moves the pager to the current tab whenever the active tab changes.
     */
    @Composable
    fun TabSelectionEffect() {
        val callback = LocalBackPressedDispatcher.current
        val activeTabPosition = viewModel.tabManager.activeTab.position.value
        // Keyed on the active position, the effect reruns on each tab change, jumps the pager
        // without animation and then calls onCancel on the dispatcher when one is provided.
        LaunchedEffect(activeTabPosition) {
            binding?.messengerPagerView?.setCurrentItem(viewModel.tabManager.currentTabItem.tabViewPagerPosition.value, false)
            callback?.onCancel()
        }
    }

    /**
     * Updates the screen title whenever the unread count changes.
     */
    @Composable
    fun UnreadCountEffect() {
        val unreadMessages = viewModel.tabManager.unreadCount.value
        // Keyed on the unread count, so the title is rebuilt from headerTitle each time the count
        // changes.
        LaunchedEffect(unreadMessages) {
            configureScreen(
                MessengerScreenConfigurer(viewModel.tabManager.headerTitle.value)
            )
        }
    }
}

/**
 * These keys name both the fragment arguments and the values read from the restored Bundle.
 */
private const val KEY_ACTIVE_TAB = "ACTIVE_TAB"
private const val KEY_SCROLL = "FORCE_TO_SCROLL"
