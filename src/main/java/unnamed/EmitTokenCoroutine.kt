/*
 * Sends the held TileState's swipe-right action URL, or null, to the sink. A value that is not a
 * TileState throws on the cast.
 */
package unnamed

internal class EmitTokenCoroutine(
    private val stateSink: MessageChannel<String?>,
    private val stateHolder: MutableValue<*>,
) {
    suspend fun run() {
        val uiState: TileState = stateHolder.value as TileState
        stateSink.send(
            uiState.swipeRight?.actionUrl,
        )
    }
}
