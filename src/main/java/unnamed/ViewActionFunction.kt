/*
 * A one-argument callback chosen by functionId. Id 0 maps a list index to a spacing value. Any
 * other id exports the current gallery item, but only once its file has finished loading.
 */
package unnamed

import android.view.View

class ViewActionFunction(
    private val target: Any,
    private val functionId: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (functionId) {
            0 -> {
                val index = p1 as Int
                val list = target as List<*>
                // The last index gets 0f and every other index gets 15f. For example, in a
                // three-item list, indexes 0 and 1 get 15f and index 2 gets 0f.
                return FloatResult(if (index == list.lastIndex) 0f else 15f)
            }

            else -> {
                p1 as View
                val fragment = target as HorizontalGalleryFragment
                val list = fragment.viewModel.loadingFileIds.value
                // While the current item's uuid is still listed in loadingFileIds, the user is
                // told the file is still loading and nothing is exported.
                if (list.contains(fragment.currentGalleryItem?.uuid)) {
                    fragment.viewModel.sendMessage("Die Datei wird noch geladen")
                    return Unit
                }

                // With no current gallery item nothing happens, and Unit is still returned.
                fragment.currentGalleryItem?.let {
                    fragment.viewModel.exportAttachment(
                        attachmentModel = AttachmentFileModel(
                            it.uuid,
                            it.messageId,
                            it.buildFileName(),
                            it.remoteUrl
                        ),
                        applicationContext = fragment.requireContext().applicationContext,
                        applicationContentResolver = fragment.requireActivity().application.contentResolver,
                        onSend = { success, file ->
                            if (success) {
                                // The exported file is opened only on success; a failure is
                                // silently ignored here.
                                fragment.onViewImage(file)
                            }
                        }
                    )
                }
                return Unit
            }
        }
    }
}
