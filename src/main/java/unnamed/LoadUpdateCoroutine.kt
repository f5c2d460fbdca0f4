/*
 * Suspends while collecting the download flow for a request, handing each update to a
 * PhotoUpdateCollector built from destination, scope, binder, sink and file.
 */
package unnamed

import java.io.File
import unnamed.PhotoUpdateCollector as UpdateCollector

internal suspend fun ImageItemBinder.loadUpdates(
    scope: CoroutineScopeOwner,
    request: AttachmentFileModel,
    destination: PhotoItem,
    updateSink: PhotoItemBinding,
    file: File,
) : Unit {
    onDownload(request).collect(UpdateCollector(destination,scope,this,updateSink,file))
}
