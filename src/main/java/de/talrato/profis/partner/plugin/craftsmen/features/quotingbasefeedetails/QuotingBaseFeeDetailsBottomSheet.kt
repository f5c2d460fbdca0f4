/*
 * Shows a full-height, draggable bottom sheet whose Compose content renders the view model's
 * state. On creation it reads a pair id from the fragment arguments. With a non-empty id it passes
 * the id to the view model, starts the fetch and listens for events. Without one it closes itself
 * once the fragment is resumed.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.quotingbasefeedetails

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import de.talrato.profis.partner.plugin.craftsmen.R
import de.talrato.profis.partner.plugin.craftsmen.common.base.bottomsheet.BaseBottomSheetFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ApiErrorException
import unnamed.AppLog
import unnamed.BuildFlags
import unnamed.BundleArgumentProperty
import unnamed.ModifierTransform
import unnamed.PairingViewModel3
import unnamed.StateHolderContent
import unnamed.ViewModelFactory
import unnamed.ViewModelFactoryProducer
import unnamed.getStringRes
import unnamed.showText

class QuotingBaseFeeDetailsBottomSheet : BaseBottomSheetFragment() {
    /**
     * Null when the argument was never set; onCreate treats null the same as an empty id.
     */
    internal var pairPublicId: String? by BundleArgumentProperty<String?>(null)

    lateinit var viewModelFactory: ViewModelFactory

    override val shouldInjectDependencies: Boolean = true

    override fun isDraggable(): Boolean
        = true

    override val fullHeight: Boolean
        get() = true

    private val viewModel: PairingViewModel3 by viewModels(
        factoryProducer = ViewModelFactoryProducer(this, 2)
    )

    /**
     * Kept in a property so createContent returns the same lambda on every call.
     */
    private val content: @Composable ModifierTransform.() -> Unit = {
        StateHolderContent(viewModel.state)
    }

    override fun createContent(): @Composable ModifierTransform.() -> Unit = content

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Copied into a local so the check below smart-casts it to a non-null String for the calls
        // that follow.
        val pairPublicId = pairPublicId
        if (!pairPublicId.isNullOrEmpty()) {
            viewModel.setPairPublicId(pairPublicId)
            viewModel.fetchPairing()
            lifecycleScope.launch {
                // Every emitted result shows its error message and closes the sheet
                viewModel.events.collectLatest { eventResult ->
                    val errorMessage = (eventResult.exceptionOrNull() as? ApiErrorException)?.errorBody?.title
                        ?: getStringRes(R.string.common_unknown_error)

                    // A failure holding an ApiErrorException shows its error body title. A
                    // success, any other exception or a missing title falls back to the generic
                    // unknown-error text.
                    showText(errorMessage)

                    withResumed { dismiss() }
                }
            }
        } else {
            if (BuildFlags.DEBUG) {
                AppLog.log("[craftsmen][QuotingBaseFeeDetailsBottomSheet] No pairPublicId passed to BottomSheet -> closing BottomSheet")
            }
            lifecycleScope.launch {
                // withResumed waits until the fragment is resumed before dismissing, because
                // onCreate runs before the sheet is shown.
                withResumed { dismiss() }
            }
        }
    }
}
