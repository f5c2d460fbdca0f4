/*
 * Shows a service's message templates in a bottom sheet and hands the text of a tapped template to
 * a callback. The caller sets serviceKey and templateProvider before the sheet is created.
 * onCreate passes the key to the view model, and the content reads that view model's state. A tap
 * runs the callback first and then dismisses the sheet.
 */
package de.talrato.profis.partner.plugin.mover.features.messagetemplates

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import de.talrato.profis.partner.plugin.mover.base.BaseBottomSheetDialogFragment
import javax.inject.Inject
import unnamed.ServiceKeyViewModel
import unnamed.ViewModelFactory

/**
 * Lists the message templates of one service; a tapped template goes to [templateProvider] and
 * closes the sheet.
 */
class MessageTemplatesBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * This is lateinit, so reading viewModel before injection has filled this field throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The view model is created lazily on first access through viewModelFactory and is scoped to
     * this fragment.
     */
    private val viewModel: ServiceKeyViewModel by viewModels { viewModelFactory }

    /** Set by the messenger before the sheet is shown; null lists nothing. */
    var serviceKey: String? = null

    /** Receives the text of the chosen template. */
    var templateProvider: (String) -> Unit = {}

    override fun isInjectionEnabled(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs once per fragment creation. A key set after onCreate is never passed to the
        // view model.
        serviceKey?.let(viewModel::setServiceKey)
    }

    override val content: @Composable ColumnScope.() -> Unit = {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // Each template becomes one full-width clickable block, in the state's order, with the
            // bold title above the full text.
            viewModel.state.value.forEach { template ->
                Column(
                    Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The callback runs before dismiss(), so it receives the text while
                            // the sheet is still attached.
                            templateProvider(template.text)
                            dismiss()
                        }
                        .padding(vertical = 8.dp),
                ) {
                    Text(template.title, fontWeight = FontWeight.Bold)
                    Text(template.text)
                }
            }
        }
    }
}
