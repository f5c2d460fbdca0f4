/*
 * Runs a RowsLoader as a suspend function: label goes in twice, rows come from scope.state, zero
 * is passed, the listener counts only as present or absent, and load's result is returned.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class LoadRowsContinuation(
    val label: RowLabel,
    val scope: RowsScope,
    val config: RowsConfig,
    val callback: RowsCallback,
    val listener: RowsListener?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(coroutineScope: CoroutineScope): Any? = RowsLoader(
        label,
        scope.state.rows,
        0,
        label,
        config,
        callback,
        listener != null
    ).load()
}
