/*
 * Shows a draggable bottom sheet that hands its two bundle arguments, a pair id and blocker data,
 * to the view model in onCreate and then renders the view model's state through Screen. Once the
 * compose view exists, it closes itself if the pair id is null or blank or the state's navigation
 * URL is blank, and it logs the reason only in debug builds.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.quoting.quotebeforeliveblocker

import android.os.Bundle
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import de.talrato.profis.partner.plugin.craftsmen.common.base.bottomsheet.BaseBottomSheetFragment
import de.talrato.profis.partner.plugin.craftsmen.features.quoting.quotebeforeliveblocker.domain.QuoteOfferBlockerData
import javax.inject.Inject
import unnamed.BuildFlags
import unnamed.BundleArgumentProperty
import unnamed.CraftsmenViewModelFactory
import unnamed.QuoteOfferBlockerViewModel
import unnamed.Screen
import unnamed.TagLogger

/**
 * Blocker bottom sheet shown before going live, displaying the given [QuoteOfferBlockerData].
 */
class QuoteBeforeLiveBlockerBottomSheetFragment : BaseBottomSheetFragment() {
    override fun isDraggable(): Boolean = true
    override val shouldInjectDependencies: Boolean = true

    @Inject
    lateinit var viewModelFactory: CraftsmenViewModelFactory

    /**
     * Lazy: the factory is built on the first read, which is in onCreate after super.onCreate, so
     * viewModelFactory must be injected by then or the lateinit read throws.
     */
    private val viewModel: QuoteOfferBlockerViewModel by viewModels {
        QuoteOfferBlockerViewModel.Companion.Factory(
            viewModelFactory,
            this
        )
    }

    private val pairPublicId: String? by BundleArgumentProperty(null)
    private val quoteOfferBlockerData: QuoteOfferBlockerData? by BundleArgumentProperty(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The copy keeps every other screen setting and switches on only the bottom-sheet flag.
        screenConfiguration = screenConfiguration.copy(isBottomSheet = true)

        viewModel.updateBlockerData(
            quoteOfferBlockerData = quoteOfferBlockerData,
            pairPublicId = pairPublicId
        )
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)

        // This runs after onCreate has given the bundle data to the view model, so it sees the
        // view model's URL after that update; isNullOrBlank treats null, "" and "  " alike.
        if (pairPublicId.isNullOrBlank() || viewModel.state.navigationUrl.value.isBlank()) {
            val message = "[QuoteBeforeLiveBlockerDialogFragment] has invalid pairPublicId: " +
                    "$pairPublicId or empty navigationUrl: ${viewModel.state.navigationUrl.value}"
            if (BuildFlags.DEBUG) {
                TagLogger.log("[craftsmen]", message)
            }
            // the sheet can't work without a pair id and a navigation URL
            dismiss()
        }
    }

    /**
     * Held in a val so createContent hands back the same lambda on every call.
     */
    private val composeContent: @Composable ColumnScope.() -> Unit = {
        Screen(
            state = viewModel.state,
            dismiss = { dismiss() }
        )
    }

    override fun createContent(): @Composable (ColumnScope.() -> Unit) = composeContent
}
