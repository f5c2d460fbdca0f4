/*
 * Shows a full-height bottom sheet with the details of one quote, identified by a public id read
 * from the fragment arguments. On creation it starts rendering the view model state and either
 * asks the view model to load the quote or, if no id is present, closes itself. The Compose
 * content fades between a loading shimmer and the rendered page, depending on the state's rootPage
 * flag.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.quotedetails

import android.os.Bundle
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import de.talrato.profis.partner.plugin.craftsmen.common.base.bottomsheet.BaseBottomSheetFragment
import kotlinx.coroutines.launch
import unnamed.BuildFlags
import unnamed.CardScope
import unnamed.FragmentArgumentDelegate
import unnamed.Logger
import unnamed.QuoteViewModel
import unnamed.RootPageLoadingShimmer
import unnamed.ViewModelFactory
import unnamed.isNotNullOrEmpty
import unnamed.renderSettingsPage

internal class QuoteDetailsBottomSheet : BaseBottomSheetFragment() {

    /**
     * Must be assigned before viewModel is first read; the viewModels lambda runs on first access,
     * and an unassigned lateinit throws there.
     */
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: QuoteViewModel by viewModels { viewModelFactory }

    private val quotePublicId by FragmentArgumentDelegate<String?>(null)

    /** The same argument as [quotePublicId], set by the deep link action that creates the sheet. */
    internal var quotePublicIdArgument: String? by FragmentArgumentDelegate<String?>("quotePublicId")

    override val shouldInjectDependencies: Boolean = true

    override val fullHeight: Boolean
        get() = true

    /**
     * When rootPage is true, a centred 200dp-high shimmer is shown; when it is false, the page is
     * rendered from the state. Crossfade animates each switch between the two.
     */
    private val content: @Composable CardScope.() -> Unit = {
        Crossfade(
            targetState = viewModel.state.rootPage.value,
            label = "QuoteDetailsCrossFade",
        ) { rootPage ->
            if (rootPage) {
                Box(
                    modifier = Modifier.fillMaxWidth().height(200.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    RootPageLoadingShimmer()
                }
            } else {
                viewModel.state.renderSettingsPage()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rendering is launched before the load request, passing this fragment both as lifecycle
        // owner and as the sheet.
        lifecycleScope.launch {
            viewModel.state
                .render(
                    viewLifecycleOwner = this@QuoteDetailsBottomSheet,
                    sheet = this@QuoteDetailsBottomSheet,
                )
        }

        // The delegated property is read once, so the check and the loadQuote call use the same
        // value.
        val quotePublicId = this.quotePublicId
        when {
            quotePublicId.isNotNullOrEmpty() -> {
                viewModel.loadQuote(quotePublicId = quotePublicId)
            }

            else -> {
                if (BuildFlags.DEBUG) Logger.info("[craftsmen][QuotingDetailsBottomSheet] No quotePublicId passed to BottomSheet -> closing BottomSheet")
                // The dismiss is held back until the fragment reaches the resumed state, instead
                // of running inside onCreate.
                lifecycleScope.launch {
                    withResumed {
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Every call returns the same stored lambda.
     */
    override fun createContent(): @Composable (CardScope.() -> Unit) = content
}
