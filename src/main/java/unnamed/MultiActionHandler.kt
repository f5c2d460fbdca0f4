/*
 * Dispatches one callback shape to three behaviours chosen by kind: 0 handles a crop result for
 * the main info fragment, 1 passes a selected value to the quote view model, and any other kind
 * appends a string to a list. The receiver and value types each kind expects must match, or
 * invocation fails with a cast exception.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import de.talrato.profis.partner.plugin.craftsmen.features.profile.maininfo.MainInfoFragment
import de.talrato.profis.partner.plugin.events.features.quote.QuoteViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function1

class MultiActionHandler(private val receiver: Any, private val kind: Int) :
    Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val result = value as CropResult

                // Cancelled does nothing, Empty shows a failure message, and Success uploads on
                // the IO dispatcher in the view model's scope, which ties the upload to that view
                // model's lifetime.
                if (result != CropResult.Cancelled) {
                    if (result is CropResult.Empty) CorePluginMessages.showText(getStringRes(R.string.zz_portal_open_origin_image_failed))
                    else if (result is CropResult.Success) {
                        val viewModel = (receiver as MainInfoFragment).viewModel
                        val imageUri = result.imageUri
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.uploadImage(imageUri)
                        }
                    }
                }
            }
            1 -> {
                val longValue = value as Long
                val viewModel = receiver as QuoteViewModel
                viewModel.viewModelScope.launch { viewModel.handleSelection(longValue) }
            }
            // Collects each read line into the receiving list
            else -> (receiver as ArrayList<String>).add(value as String)
        }
        // Unit is returned whichever branch ran.
        return Unit
    }
}
