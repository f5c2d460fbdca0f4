/*
 * Receives upload item lists from a flow and turns each item into a QuoteAttachment that carries
 * its id, name, local uri, progress, presign url and MIME type. It then splits that one mapped
 * list across the presenter: successful items go to the file list, any in-flight item sets the
 * validity flag, and the whole list goes to the attachments validator unless the feature toggle is
 * on. A null list is only logged and leaves all presenter state as it was.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.features.quote.QuoteViewModel

internal class FilePickerItemsCollector<T>(
    val presenter: QuoteViewModel
) : FlowValueCollector {
    override suspend fun emit(value: Any?) {
        // Unchecked cast: any value that is not a list of UploadItemLocal or null fails here or
        // later, when its elements are read.
        val items = value as List<UploadItemLocal>?
        if (items == null) {
            if (FeatureFlags.enabled) {
                Logger2.logDebug("[Events] FilePicker received empty List")
            }
        } else {
            val size = items.size
            if (FeatureFlags.enabled) {
                DebugLog.log("[Events] ", MessageFormat3.format(size, "FilePicker received from database number of items "))
            }
            val itemList = items.map { item ->
                if (FeatureFlags.enabled) {
                    Logger2.logVerbose("[Events] Showing item $item")
                }
                QuoteAttachment(
                    item.id,
                    item.displayName,
                    item.localFileUri,
                    item.progress,
                    item.presignUrl,
                    MimeType(item.mimeTypeTag)
                )
            }

            // Only items whose upload state is SuccessState reach the visible file list; failed
            // and in-flight items are left out.
            presenter.fileListState.value = itemList.filter { it.uploadState is FetchResult.SuccessState }

            // True when at least one item is indeterminate or in progress, and false for an empty
            // list.
            presenter.uiState.isValidState.value = itemList.find {
                it.uploadState is FetchResult.IndeterminateState ||
                        it.uploadState is FetchResult.ProgressState
            } != null

            val viewModel = presenter
            // With the toggle enabled, the method returns here and the validator keeps whatever
            // items it held before.
            if (viewModel.featureToggleRepository.isEnabled()) return

            // Clearing before adding makes the validator hold exactly the latest list, failed
            // items included, with no entries left over from earlier emissions.
            viewModel.uiState.attachmentsValidator.items.clear()
            viewModel.uiState.attachmentsValidator.items.addAll(itemList)
        }
    }
}
