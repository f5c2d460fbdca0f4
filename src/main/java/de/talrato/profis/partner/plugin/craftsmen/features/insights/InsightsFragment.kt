/*
 * Points a ProfileViewModel at the conversation id from the fragment arguments and starts its
 * load, or shows a toast and closes the screen when no id came in. Once the Compose view exists,
 * it renders the view model's uiState inside a pull-to-refresh surface.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.insights

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import de.talrato.profis.partner.plugin.craftsmen.R
import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment
import javax.inject.Inject
import unnamed.CraftsmenMainSurface
import unnamed.CraftsmenViewModelFactory
import unnamed.FragmentArgumentDelegate
import unnamed.ProfileViewModel
import unnamed.PullRefreshContent
import unnamed.finish
import unnamed.getStringRes
import unnamed.isNotNullOrEmpty
import unnamed.navigateOnSuccess
import unnamed.showText

class InsightsFragment : BaseFragment() {

    /**
     * lateinit and read lazily by viewModels, so it must be set before viewModel is first touched
     * in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: CraftsmenViewModelFactory

    private val conversationId: String? by FragmentArgumentDelegate(null)

    /** The same argument as [conversationId], set by the insights deep link that creates the fragment. */
    internal var viewModelId: String? by FragmentArgumentDelegate<String?>("conversationId")

    internal val viewModel: ProfileViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val id = conversationId

        if (id.isNotNullOrEmpty()) {
            viewModel.selectItem(id)
            viewModel.load()
        } else {
            // With no usable id there is nothing to load, so the missing-conversation toast is
            // shown and finish is handed to navigateOnSuccess to leave the screen.
            showText(getStringRes(R.string.craftsmen_toast_conversation_missing))
            navigateOnSuccess(this::finish)
        }
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)
        view.setContent {
            CraftsmenMainSurface(false) {
                PullRefreshContent(state = viewModel.uiState)
            }
        }
    }
}
