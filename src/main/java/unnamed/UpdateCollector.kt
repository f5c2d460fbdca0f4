package unnamed

import kotlin.jvm.internal.Ref
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class UpdateCollector(val mutex: ValueSink2, val initialized: Ref.BooleanRef, val value: Ref.ObjectRef<Any?>, val owner: DataStore<Any?>) : SuspendingProvider<Any?> {
    override suspend fun provide(function: FilteringCollector2): Any? {
        mutex.emit(null)
        try {
            // Updates are accepted only while collectResult is still running its handlers.
            if (initialized.element) {
                var exc = IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
                throw exc
            }
            var current = value.element
            var result = function.invoke(current)
            // The owner is written only when the result differs by equals, so returning the same
            // value stores nothing.
            if (result != value.element) {
                owner.updateValue(result, false)
                value.element = result
            }
            return value.element
        } finally {
            mutex.accept(null)
        }
    }

    companion object {
        /** The collector of a photo's download updates ([PhotoUpdateCollector]). */
        internal operator fun invoke(
            destination: PhotoItem,
            scope: CoroutineScopeOwner,
            repository: ImageItemBinder,
            updateSink: PhotoItemBinding,
            file: File,
        ): FlowCollector<LoadResult> = PhotoUpdateCollector(destination, scope, repository, updateSink, file)
    }
}

internal class PhotoUpdateCollector(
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
