package de.talrato.profis.partner.plugin.events.features.messenger

import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

/**
 * The events messenger's shared work: one scope that the messenger screens launch into. [close]
 * (a messenger fragment's onDestroy) cancels what runs in it, and the same session then serves
 * the next messenger fragment.
 */
class MessengerSession : Closeable {

    private val job = SupervisorJob()

    /** Built on first use, so making the plugin does not touch the main dispatcher. */
    val scope: CoroutineScope by lazy { CoroutineScope(job + Dispatchers.Main.immediate) }

    /** Cancels the session's running work; the scope itself stays open. */
    override fun close() {
        job.cancelChildren()
    }
}
