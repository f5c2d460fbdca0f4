package de.talrato.profis.partner.plugin.craftsmen.features.rejectpair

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
import unnamed.RejectPairScreen
import unnamed.RejectPairStateCollector
import unnamed.RejectPairViewModel
import unnamed.ViewModelFactory

internal class RejectPairBottomSheet : BaseBottomSheetFragment() {
    override val dismissible: Boolean = true
    override fun isDraggable(): Boolean = true
    // Its view model factory is injected (tracker), so the sheet asks the plugin's injector in onAttach.
    override val shouldInjectDependencies: Boolean = true

    @Inject lateinit var tracker: ViewModelFactory

    /** [tracker], the view model factory, under the name the compiled factory lambda reads. */
    val viewModelFactory: ViewModelFactory get() = tracker

    private var pairPublicId: String? by ArgumentDelegate<String?>(null)

    internal val viewModel: RejectPairViewModel by viewModels { tracker }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = pairPublicId
        if (id.isNullOrBlank()) {
            if (DebugConfig.isLoggingEnabled) {
                DeveloperLogger.log("[craftsmen][RejectPairBottomSheet] required pairPublicId is blank -> dismiss BottomSheet")
            }
            // A missing or blank id closes the sheet once it reaches RESUMED rather than inside
            // onCreate, and the view model never gets an id.
            lifecycleScope.launch {
                lifecycle.withResumed {
                    this@RejectPairBottomSheet.dismiss()
                }
            }
        } else {
            viewModel.setSearchText(id)
            lifecycleScope.launch {
                // Every outcome opens the redirect (or shows the generic error) once the sheet is
                // resumed, then closes the sheet; collection stops when the fragment's lifecycle is
                // destroyed.
                RejectPairStateCollector(this@RejectPairBottomSheet).collect()
            }
        }
    }

    /**
     * Returns true only after closing the visible input and clearing its text; otherwise nothing
     * changes and false is returned.
     */
    override fun isActive(): Boolean {
        if (viewModel.rejectState.isInputVisible.value) {
            viewModel.rejectState.isInputVisible.value = !viewModel.rejectState.isInputVisible.value
            viewModel.rejectState.inputText.value = ""
        } else {
            return false
        }
        return true
    }

    override fun createContent(): @Composable ColumnScope.() -> Unit = {
        RejectPairScreen(viewModel.uiState)
    }

    override val themeResId: Int get() = 2132017570
}
