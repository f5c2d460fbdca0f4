package de.talrato.profis.partner.plugin.events.features.quote

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

/**
 * The quote feature's scope: work that the quote screens launch into it. [unregisterScope] (a
 * quote fragment's onDestroy) cancels what runs in it, and the same scope then serves the next
 * quote screen.
 */
class ScopeRegistry {

    private val job = SupervisorJob()

    /** Built on first use, so loading the plugin does not touch the main dispatcher. */
    val scope: CoroutineScope by lazy { CoroutineScope(job + Dispatchers.Main.immediate) }

    /** Cancels the quote feature's running work; the scope itself stays open. */
    fun unregisterScope() {
        job.cancelChildren()
    }
}
