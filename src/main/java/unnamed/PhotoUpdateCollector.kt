package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * The collector of a gallery photo's download updates (loadUpdates), under its own name (UpdateCollector
 * also names the data store initializer's updater; LoadUpdateCoroutine imports it as UpdateCollector). The page
 * download ([ImageDownloadCallback], ImageUploadViewModel.fetchImages) emits [DownloadEvents].
 */
internal class PhotoUpdateCollector(
    private val destination: PhotoItem,
    private val scope: CoroutineScopeOwner,
    private val repository: ImageItemBinder,
    private val updateSink: PhotoItemBinding,
    private val file: File,
) : FlowCollector<DownloadEvents> {
    override suspend fun emit(value: DownloadEvents) {
        // Every update is logged with the item uuid before it is handled (the binder's logger).
        Logger.get().debug("${destination.uuid}: load update $value", null)
        when (value) {
            is DownloadEvents.CompleteEvent -> Unit.also {
                val loadedFile = value.file
                // Binding updates always switch to Dispatchers.Main.
                withContext(Dispatchers.Main) { loadImageCoroutine(updateSink, loadedFile) }
            }
            is DownloadEvents.ProgressEvent -> Unit.also {
                val progress = value.progress
                withContext(Dispatchers.Main) { ProgressBarUpdater.update(updateSink, progress) }
            }
            is DownloadEvents.ErrorEvent -> Unit.also {
                // A failing delete is swallowed, so the error update on the main thread still
                // runs.
                runCatching { file.delete() }
                withContext(Dispatchers.Main) { HideProgressBarLambda(updateSink).invoke(null) }
            }
        }
    }
}
