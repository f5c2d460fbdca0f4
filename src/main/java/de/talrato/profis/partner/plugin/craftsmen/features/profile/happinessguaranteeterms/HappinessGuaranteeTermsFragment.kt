/*
 * Shows the happiness guarantee terms screen. onCreate initialises the view model and collects its
 * event channel, showing an error text on failure events. onComposeViewCreated renders Compose
 * content from the view model's state, crossfading between a placeholder while loading and the
 * full content afterwards. The fragment holds no state of its own; everything it shows comes from
 * the view model.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.profile.happinessguaranteeterms

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.plugin.craftsmen.R
import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ColorKeys
import unnamed.ComposeSurface
import unnamed.ContentSection
import unnamed.CorePluginMessages
import unnamed.CraftsmenViewModelFactory
import unnamed.Crossfade
import unnamed.HappinessGuaranteeTermsViewModel
import unnamed.LBig
import unnamed.ScreenContent
import unnamed.ShapeHolder
import unnamed.collectWith
import unnamed.finish
import unnamed.getStringRes
import unnamed.navigateOnSuccess

class HappinessGuaranteeTermsFragment : BaseFragment() {
    companion object {
        const val ZERO = 0
    }
    @Inject
    lateinit var viewModelFactory: CraftsmenViewModelFactory
    /**
     * Lazy delegate: the factory lambda only runs on first access, which is in onCreate, so
     * viewModelFactory must already be injected by then.
     */
    private val viewModel by viewModels<HappinessGuaranteeTermsViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, including a recreation after a configuration change, which gets
        // back the same retained view model instance.
        viewModel.initViewModel()

        // lifecycleScope follows the fragment's lifecycle, not its view's, so this collection is
        // cancelled only when the fragment is destroyed.
        lifecycleScope.launch {
            viewModel.eventChannel.collectWith { eventHandler ->
                // Show an error and close the screen on failure
                if (eventHandler.isFailure) {
                    CorePluginMessages.showText(getStringRes(R.string.all_error_message))
                    navigateOnSuccess(this@HappinessGuaranteeTermsFragment::finish)
                }
            }
        }
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)
        view.setContent {
            ComposeSurface(false) {
                Crossfade(
                    targetState = viewModel.state.isLoading.value,
                    label = "happinessGuaranteeTermsAnimation"
                ) { isLoading ->
                    if (isLoading) {
                        // While loading, only a section with a background colour and a rectangle
                        // shape is drawn in place of the content.
                        ContentSection(
                            modifier = Modifier.background(
                                ColorKeys.title.current.LBig,
                                ShapeHolder.RectangleShape
                            )
                        )
                    } else {
                        // Receives the whole state object rather than individual fields.
                        ScreenContent(screenState = viewModel.state)
                    }
                }
            }
        }
    }
}
