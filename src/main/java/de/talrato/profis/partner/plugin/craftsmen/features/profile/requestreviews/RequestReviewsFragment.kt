/*
 * Shows the review request profile screen in Compose and reacts to one-off view model events.
 * onCreate starts fetching the review request URL. Once the Compose view exists, listeners are
 * registered, and the content renders viewModel.state and collects eventChannel. Finish and
 * PostSuccess both leave through navigateOnCancel with finish, and PostSuccess shows a success
 * toast first. ViewRequest brings an input row into view.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.profile.requestreviews

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import de.talrato.profis.partner.plugin.craftsmen.R
import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment
import kotlinx.coroutines.launch
import unnamed.ComposeSurface
import unnamed.CorePluginMessages
import unnamed.CraftsmenViewModelFactory
import unnamed.ProfileSettingsScreen.ProfileContent
import unnamed.ResourceUtilsKt2
import unnamed.ReviewRequestViewModel
import unnamed.finish
import unnamed.navigateOnCancel

class RequestReviewsFragment : BaseFragment() {

    lateinit var factory: CraftsmenViewModelFactory

    private val viewModel: ReviewRequestViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every fragment creation, including recreation. The viewModels instance outlives
        // configuration changes, so the fetch can repeat on the same view model.
        viewModel.fetchRequestReviewUrl()
    }

    override fun onComposeViewCreated(composeView: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(composeView, savedInstanceState)
        registerFragmentListeners()
        composeView.setContent {
            observeEvents()
            ComposeSurface.Themed(includeToolbar = false) {
                ProfileContent(viewModel.state)
            }
        }
    }

    @Composable
    fun observeEvents() {
        // Keyed on Unit, so the collector starts once when this enters composition and is
        // cancelled when it leaves; recomposition does not restart it.
        LaunchedEffect(Unit) {
            viewModel.eventChannel.collect { viewEvent ->
                when (viewEvent) {
                    ViewEvent.Finish -> navigateOnCancel(this@RequestReviewsFragment::finish)
                    ViewEvent.PostSuccess -> {
                        CorePluginMessages.showToast(ResourceUtilsKt2.textOf(R.string.success_feedback_post))
                        navigateOnCancel(this@RequestReviewsFragment::finish)
                    }
                    is ViewEvent.ViewRequest -> {
                        // Null bounds mean a requester-built event brings the whole row into view.
                        viewEvent.viewRequester.handle(null)
                    }
                }
            }
        }
    }

    companion object {
        /** Read by RequestReviewsLambda as a static flag. */
        const val stabilityFlags = 0
    }
}
