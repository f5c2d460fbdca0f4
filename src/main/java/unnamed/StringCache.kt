package unnamed

import java.util.concurrent.ConcurrentHashMap

object StringCache {
    @JvmField
    val cache: ConcurrentHashMap<String, String> = ConcurrentHashMap()

    /** The messenger's unsent drafts, keyed "<pluginIdentifier>_<conversationId>" (MessengerViewModel2.updateDraft). */
    val drafts: ConcurrentHashMap<String, String> get() = cache
}
