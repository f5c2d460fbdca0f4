/*
 * Runs movable content against a borrowed change list and slot reader, swapping the composer's
 * state in and restoring it afterwards. Each swap has its own try/finally, so an exception during
 * the call still puts back the change list, reader, node count overrides, provider updates and
 * implicit root flag.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Invokes the movable content of [request] while recording into [snapshot] and reading from [handler],
 * restoring the previous change list, reader and pending state afterwards.
 */
class StateRestoreAction(
    private val host: ComposerImpl,
    private val snapshot: TouchInputAdapter,
    private val handler: SlotReader,
    private val request: RestoreRequest
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val writer = host.changeListWriter
        val previousChangeList = writer.changeList
        try {
            writer.changeList = snapshot
            val previousReader = host.reader
            val previousNodeCountOverrides = host.nodeCountOverrides
            val previousProviderUpdates = host.providerUpdates
            // Clearing these means the movable content starts without the caller's pending
            // overrides; the saved values return in the finally below.
            host.nodeCountOverrides = null
            host.providerUpdates = null
            try {
                host.reader = handler
                val previousImplicitRootStart = writer.implicitRootStart
                try {
                    // This flag is false only for this call and then goes back to its saved value.
                    writer.implicitRootStart = false
                    ComposerImpl.invokeMovableContent(
                        host,
                        request.composition,
                        request.previousState,
                        request.forceRecompose
                    )
                } finally {
                    writer.implicitRootStart = previousImplicitRootStart
                }
            } finally {
                host.reader = previousReader
                host.nodeCountOverrides = previousNodeCountOverrides
                host.providerUpdates = previousProviderUpdates
            }
        } finally {
            writer.changeList = previousChangeList
        }
    }
}
