/*
 * On receiving picked URIs, builds an UploadOperation from the fragment's current view model and
 * launches an UriUploadJob in viewModelScope. The upload is therefore cancelled with the view
 * model, not with the fragment.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.viewModelScope
import de.talrato.profis.partner.plugin.craftsmen.features.quoting.quoteitemization.QuoteItemizationFragment
import kotlinx.coroutines.launch

internal class UriListCallback(
    private val fragment: QuoteItemizationFragment
) : ResultCallback3<List<Uri>> {

    override fun onResult(uriList: List<Uri>) {
        val viewModel = fragment.viewModel
        val operation = UploadOperation(viewModel.repository, viewModel.key, UploadCallback(viewModel, null))
        viewModel.viewModelScope.launch(block = UriUploadJob(viewModel, uriList, operation, null))
    }
}
