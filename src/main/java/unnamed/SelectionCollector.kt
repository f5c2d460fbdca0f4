/*
 * Runs the pointer-tracking loop over both selection refs in the host's scope, suspending until it
 * ends.
 */
package unnamed

import kotlin.jvm.internal.Ref

class SelectionCollector(
    private val host: ViewHost,
    private val firstSelection: Ref.ObjectRef<FrameData>,
    private val secondSelection: Ref.ObjectRef<FrameData?>
) {
    suspend fun collect() {
        host.runInScope(selectionCollectorLoop(firstSelection, secondSelection))
    }
}
