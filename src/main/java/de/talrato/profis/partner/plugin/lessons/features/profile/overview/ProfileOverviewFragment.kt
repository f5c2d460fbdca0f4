/*
 * Compose-based profile overview that also handles Flushable calls. onComposeViewCreated
 * configures the screen and sets ProfileOverviewContent. It then uses two one-shot values: it
 * opens the welcome bottom sheet once, and it either sends the pending profile type to the view
 * model or refreshes the view model. flush either emits on refreshChannel for the screen or
 * refreshes the view model.
 */
package de.talrato.profis.partner.plugin.lessons.features.profile.overview

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.plugin.lessons.common.base.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import unnamed.ArgumentProperty
import unnamed.Flushable
import unnamed.PluginServiceProvider
import unnamed.PreviewWrapper
import unnamed.ProfileOverviewViewModel
import unnamed.ProfileScreenConfigurator
import unnamed.ProfileViewModelFactoryProvider
import unnamed.RemoteConfigService
import unnamed.ViewModelFactory
import unnamed.isNotNullOrEmpty

internal class ProfileOverviewFragment : BaseFragment(), Flushable {
    /**
     * With no replay and no buffer, emit suspends until the collecting screen receives the signal,
     * and the signal is dropped when nothing collects.
     */
    internal val refreshChannel = MutableSharedFlow<Unit>()

    @get:JvmName("getViewModel") // read from Java (unnamed/OverviewAction.java), which cannot call the internal getter's mangled name
    internal val viewModel: ProfileOverviewViewModel by viewModels(factoryProducer = ProfileViewModelFactoryProvider(this))

    internal var showWelcomeBottomSheet: Boolean? by ArgumentProperty(null)

    internal var profileTypeToLoad: String? by ArgumentProperty(null)

    @Inject
    lateinit var pluginServiceProvider: PluginServiceProvider

    /** Set by the plugin's injector (LessonsComponentModule's ProfileOverviewFragmentMembersInjector). */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var remoteConfigService: RemoteConfigService

    // Reloads when the list is already at the top, otherwise asks the screen to scroll up.
    override fun flush() {
        if (viewModel.uiState.lazyListState.firstVisibleItemIndex != 0) {
            // emit suspends, so it runs in the view lifecycle scope; viewLifecycleOwner throws
            // IllegalStateException if flush is called while there is no view.
            viewLifecycleOwner.lifecycleScope.launch {
                refreshChannel.emit(Unit)
            }
        } else {
            viewModel.refresh()
        }
    }

    override fun isActive(): Boolean {
        // Registers the same jobs stack URL as the profile webview page and always returns true.
        pluginServiceProvider.navigationService.register("${remoteConfigService.currentEnvironment.baseUrl.trimEnd('/')}/sp/native/stack/jobs")
        return true
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)

        configureScreen(ProfileScreenConfigurator())

        view.setContent {
            PreviewWrapper(false) {
                ProfileOverviewContent()
            }
        }

        // Compared with true because the value may be null; it is reset to false so a later view
        // creation does not show the sheet again.
        if (showWelcomeBottomSheet == true) {
            viewModel.uiState.showWelcomeBottomSheet.value = true
            showWelcomeBottomSheet = false
        }

        when {
            // A pending profile type is sent once and then cleared, so the next view creation
            // falls back to refresh.
            profileTypeToLoad.isNotNullOrEmpty() -> {
                viewModel.sendUrl(profileTypeToLoad)
                profileTypeToLoad = null
            }
            else -> viewModel.refresh()
        }
    }
}
