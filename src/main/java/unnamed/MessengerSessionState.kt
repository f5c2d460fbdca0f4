/*
 * Bundles mutable session state: PdfGalleryItem entries in a copy-on-write list and a mutable
 * value, overridable key names, a suspend header provider returning no headers by default, and
 * Jobs keyed by string.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Job

internal class MessengerSessionState : CloseableHolder() {
    
    val listeners = CopyOnWriteArrayList<PdfGalleryItem>()
    
    val connectionState = MutableValues.create(emptyList<PdfGalleryItem>())
    
    var conversationIdKey: String = "conversationId"
    var pluginIdentifierKey: String = "pluginIdentifier"
    var headersProvider: suspend (String) -> Map<String, String> = { emptyMap() }
    
    // Cache
    val cache = LinkedHashMap<String, Job>()
}
