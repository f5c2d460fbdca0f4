package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class UpdateCollector(
    private val destination: PhotoItem,
    private val scope: CoroutineScopeOwner,
    private val repository: ImageItemBinder,
    private val updateSink: PhotoItemBinding,
    private val file: File,
) : FlowCollector<LoadResult> {
    override suspend fun emit(value: LoadResult) {
        // Every update is logged with the item uuid before it is handled.
        LogTag.instance().log("${destination.uuid}: load update $value", null)
        when (value) {
            is LoadResult.Success -> Unit.also {
                val loadedFile = value.file
                // Binding updates always switch to Dispatchers.Main.
                withContext(Dispatchers.Main, OwnerContinuation7(updateSink, loadedFile))
            }
            is LoadResult.Progress -> Unit.also {
                val progress = value.progress
                withContext(Dispatchers.Main, OwnerContinuation10(updateSink, progress))
            }
            is LoadResult.Error -> Unit.also {
                // A failing delete is swallowed, so the error update on the main thread still
                // runs.
                runCatching { file.delete() }
                withContext(Dispatchers.Main, OwnerContinuation11(updateSink))
            }
        }
    }
}
