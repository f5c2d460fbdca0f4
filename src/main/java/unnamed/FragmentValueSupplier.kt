/*
 * Returns a value chosen by kind. Kind 0 gives an AppointmentAcceptBottomSheet's viewModelFactory.
 * Any other kind treats the fragment as a QuoteFragment, creates a cache file URI and opens the
 * file chooser through its launcher.
 */
package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.craftsmen.features.appointment.accept.AppointmentAcceptBottomSheet
import de.talrato.profis.partner.plugin.events.features.quote.QuoteFragment
import unnamed.FileChooserContract as PickerInput

class FragmentValueSupplier(
    val kind: Int,
    val fragment: Fragment,
) : () -> Any? {
    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> (fragment as AppointmentAcceptBottomSheet).viewModelFactory
            else -> {
                val quoteFragment = fragment as QuoteFragment
                val launcher = quoteFragment.activityLauncher
                val viewModel = quoteFragment.getViewModel()
                // Creating the file or resolving its URI may throw; catching it here keeps the
                // chooser launching, with uri left null.
                val uriResult = runCatching {
                    val file = viewModel.fileSystemRepository.createCacheFile()
                    viewModel.context.getFileUri(file)
                }
                val error = uriResult.exceptionOrNull()
                if (error != null) {
                    val simpleName = error.javaClass.simpleName
                    TextTrim.substring(simpleName, 23, 0, "substring(...)")
                    val message = simpleName + " while creating new cache file"
                    // Errors are reported only while FeatureFlags.enabled is set and are otherwise
                    // dropped.
                    if (FeatureFlags.enabled) {
                        ErrorLog.report("[Events] $message", error)
                    }
                }
                val uri = uriResult.getOrNull()
                // Accept all image types plus PDF
                val imageTypes = MimeType.IMAGE_TYPES
                val list = ArrayList<String>(imageTypes.size)
                for (type in imageTypes) {
                    list.add(type.mimeTypeTag)
                }
                // The accepted list holds every IMAGE_TYPES tag in order, with the PDF tag added
                // last.
                val acceptedTypes = list + MimeType.PDF.mimeTypeTag
                launcher.launch(PickerInput.Config(uri, true, acceptedTypes))
                Unit
            }
        }
    }
}
