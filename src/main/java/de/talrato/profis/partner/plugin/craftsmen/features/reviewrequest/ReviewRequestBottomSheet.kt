package de.talrato.profis.partner.plugin.craftsmen.features.reviewrequest

import android.os.Bundle
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import de.talrato.profis.partner.plugin.craftsmen.common.base.bottomsheet.BaseBottomSheetFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ArgumentDelegate
import unnamed.DebugConfig
import unnamed.DeveloperLogger
import unnamed.ReviewRequestScreen
import unnamed.ReviewRequestViewModel
import unnamed.ViewModelFactory

internal class ReviewRequestBottomSheet : BaseBottomSheetFragment() {
    override val dismissible: Boolean = true
    // Its view model factory is injected (tracker), so the sheet asks the plugin's injector in onAttach.
    override val shouldInjectDependencies: Boolean = true

    @Inject
    lateinit var tracker: ViewModelFactory

    /** [tracker], the view model factory, under the name the compiled factory lambda reads. */
    val viewModelFactory: ViewModelFactory get() = tracker

    internal var conversationId by ArgumentDelegate<String?>(null)

    internal val viewModel by viewModels<ReviewRequestViewModel> { tracker }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val id = conversationId
        if (id.isNullOrBlank()) {
            if (DebugConfig.isLoggingEnabled) {
                DeveloperLogger.log("[craftsmen][ReviewRequestBottomSheet] required conversationId is blank -> dismiss BottomSheet")
            }
            // A missing or blank id closes the sheet once it is resumed; no query is set and no
            // review is requested.
            lifecycleScope.launch {
                lifecycle.withResumed { dismiss() }
            }
        } else {
            // The query is set before requestReview below runs.
            viewModel.setQuery(id)
            lifecycleScope.launch {
                viewModel.dismissEvents.collect { lifecycle.withResumed { dismiss() } }
            }
            // lifecycleScope starts on Main.immediate, so the collector above is already running
            // before this request and can receive a dismiss event it triggers.
            viewModel.requestReview()
        }
    }

    override fun createContent(): @Composable ColumnScope.() -> Unit = {
        ReviewRequestScreen(viewModel.uiState)
        // Mirror the screen's hidden flag into the sheet's own state
        hiddenState.value = viewModel.uiState.sheet.isHidden.value
    }

    /** Shows the sheet's loading state (ReviewRequestSheetCollector, before the sheet closes). */
    fun showLoading() {
        viewModel.uiState.isLoading.value = true
    }

    override fun isDraggable() = true

    override val themeResId: Int get() = 2132017570
}
