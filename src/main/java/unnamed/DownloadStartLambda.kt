/*
 * Builds a coroutine block that starts downloads for the session's idle attachment listeners and
 * publishes their loading state. For each idle listener it works out the target file, cancels any
 * job already cached for that uuid and launches a new one. The job either reuses a file already on
 * disk or collects FileDownloader events into the listener's entry. After each change a copy of
 * the listener list is pushed to connectionState.
 */
package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import unnamed.DownloadEvents.CompleteEvent
import unnamed.DownloadEvents.ErrorEvent
import unnamed.DownloadEvents.ProgressEvent

internal fun MessengerSessionState.downloadFile(context: Context): suspend CoroutineScope.() -> Unit = {
    listeners.forEachIndexed { index, listener ->
        val model = AttachmentFileModel(
            listener.uuid,
            listener.messageId,
            listener.fileName,
            listener.remoteUrl
        )
        // Only idle entries are handled, so entries already loading or finished are skipped on
        // later passes.
        if (listener.loadingState == Resource.Idle) {
            val file = model.getDownloadFile(context, pluginIdentifierKey, conversationIdKey)
            // Cancelling first keeps a single running job per uuid in cache.
            cache[listener.uuid]?.cancel()
            cache[listener.uuid] = launch {
                // A file already on disk is reported as a success without downloading again.
                if (file.exists()) {
                    listeners[index] = listener.copy(loadingState = Resource.Success(file))
                    // toList publishes a snapshot copy, so observers get a new list rather than
                    // the mutable one.
                    connectionState.value = listeners.toList()
                } else {
                    // Only PDF is passed as an allowed format; the download runs on the IO
                    // dispatcher while collection stays in the launched coroutine.
                    FileDownloader(
                        model,
                        headersProvider,
                        listOf(AllowedFormat.PDF),
                        pluginIdentifierKey,
                        conversationIdKey,
                        context,
                    )
                        .build()
                        .flowOn(Dispatchers.IO)
                        .collect {
                            // Each event replaces the entry with a copy of the listener captured
                            // before launch, not of the latest entry.
                            listeners[index] = when (it) {
                                is ProgressEvent -> {
                                    listener.copy(loadingState = Resource.Loading(it.progress))
                                }
                                is ErrorEvent -> {
                                    // Removes the partial file; runCatching drops any failure to
                                    // delete.
                                    runCatching { file.delete() }
                                    listener.copy(loadingState = Resource.Error(it.exception))
                                }
                                is CompleteEvent -> {
                                    // fileUrl is set to a file URI for the finished file.
                                    listener.copy(
                                        loadingState = Resource.Success(it.file),
                                        fileUrl = Uri.fromFile(it.file).toString()
                                    )
                                }
                            }
                            connectionState.value = listeners.toList()
                        }
                }
            }
            // Moves the entry out of Idle at progress 0, so a later pass does not start it again.
            listeners[index] = listener.copy(loadingState = Resource.Loading(0.0f))
        }
    }
}
