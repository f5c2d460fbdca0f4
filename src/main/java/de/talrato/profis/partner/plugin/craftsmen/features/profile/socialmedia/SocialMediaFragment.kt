/*
 * Hosts the social-media links editing screen in a fragment. As soon as the fragment is created,
 * the view model from SocialMediaViewModelFactoryProvider is asked to load details and then
 * submit. Once the view exists, SocialMediaScreen renders the view model's uiState and routes
 * submit and refresh straight to submitUrls and refreshUrls. Within the same composition,
 * SyncUrlsEffect copies the six link inputs back into the view model through setState.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.profile.socialmedia

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.BuildFlags
import unnamed.CollectUiStateEffect
import unnamed.CraftsmenTheme
import unnamed.CraftsmenViewModelFactory
import unnamed.DebugLog
import unnamed.ProfileEditViewModel
import unnamed.SocialMediaData
import unnamed.SocialMediaScreen
import unnamed.SocialMediaViewModelFactoryProvider

class SocialMediaFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: CraftsmenViewModelFactory
    private val viewModel by viewModels<ProfileEditViewModel>(
        factoryProducer = SocialMediaViewModelFactoryProvider(this),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before any compose view exists, so loading and submitting start
        // before the screen is first drawn; loadDetails always comes before submit.
        viewModel.loadDetails()
        viewModel.submit()
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)

        registerFragmentListeners()

        val events = viewModel.uiState.events
        // Launched in the fragment's lifecycleScope rather than the view lifecycle's scope, so
        // collection keeps running after the view is destroyed and ends only when the fragment is
        // destroyed.
        lifecycleScope.launch {
            unnamed.CollectUiStateEffect(
                fragment = this@SocialMediaFragment,
            )
        }

        view.setContent {
            CraftsmenTheme(false) {
                SocialMediaScreen(
                    uiState = viewModel.uiState,
                    onSubmit = viewModel::submitUrls,
                    onRefresh = viewModel::refreshUrls,
                )
                // Called inside the theme after the screen, so it runs whenever this content
                // composes and sends the six link inputs read from uiState to setState.
                viewModel.SyncUrlsEffect()
            }
        }
    }

    // Pushes the current URL inputs to the view model on every recomposition.
    @Composable
    fun ProfileEditViewModel.SyncUrlsEffect() {
        if (BuildFlags.DEBUG) DebugLog.v("[craftsmen]UpdateSocialMediaViewModelEffect")

        setState(
            SocialMediaData(
                website = uiState.websiteItemState.value.input.value,
                xing = uiState.xingItemState.value.input.value,
                linkedin = uiState.linkedinItemState.value.input.value,
                facebook = uiState.facebookItemState.value.input.value,
                instagram = uiState.instagramItemState.value.input.value,
                pinterest = uiState.pinterestItemState.value.input.value,
            ),
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
