/*
 * Awaits the loaded value, prepares it, sets the shared status to Open at its offset, then
 * prepares any next value awaited on DispatcherMain.Main.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope

internal class PartnerStateCollector(val outerState: StateUpdateLambda) {
    suspend fun AnimationScope.collect() {
        val loaded = AwaitKt.awaitLoaded(this)
        loaded.prepare()
        outerState.state.status.value = Open(loaded.offset)
        CoroutineUtils.awaitNextOrNull(this, DispatcherMain.Main)?.prepare() // second prepare execution
    }
}
