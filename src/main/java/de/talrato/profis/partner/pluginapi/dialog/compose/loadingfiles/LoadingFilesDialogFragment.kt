/*
 * Shows a Compose progress indicator with optional text inside a dialog fragment and lets callers
 * push progress values into it. progress is a MutableStateFlow that starts at 0f; setProgress
 * writes to it on the main dispatcher, and collectAsState makes the indicator recompose for each
 * new value. displayedText and cancellable are delegated to BundleArgumentProperty with null
 * defaults, and a null text is shown as an empty string.
 */
package de.talrato.profis.partner.pluginapi.dialog.compose.loadingfiles

import android.os.Bundle
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.pluginapi.base.compose.C24ComposeDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.BundleArgumentProperty
import unnamed.ComposeSurface
import unnamed.ProgressIndicator

class LoadingFilesDialogFragment : C24ComposeDialogFragment() {

    override val message: String = "plugin.portal"

    var displayedText: String? by BundleArgumentProperty(null)
    var cancellable: Boolean? by BundleArgumentProperty(null)

    val progress = MutableStateFlow(0f)

    /**
     * Only an explicit true counts as cancellable; a null or false value makes isActive return
     * true.
     */
    override fun isActive(): Boolean = cancellable != true

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)

        view.setContent {
            ComposeSurface(false) {
                ProgressIndicator(
                    text = displayedText ?: "",
                    progress = progress.collectAsState()
                )
            }
        }
    }

    fun setProgress(value: Float) {
        // The update runs in lifecycleScope, so it is not applied once that scope is cancelled;
        // the value is passed on without clamping.
        lifecycleScope.launch(Dispatchers.Main) {
            progress.update { value }
        }
    }
}
