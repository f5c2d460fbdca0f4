package unnamed

/**
 * The QBL certificates screen's remembered action (PullRefreshContent, [kind] 3, the only one it
 * passes): the pull's refresh, [PairState.onRefresh].
 */
@Suppress("UNUSED_PARAMETER")
fun StateAction(state: PairState, kind: Int): () -> Unit = state.onRefresh
