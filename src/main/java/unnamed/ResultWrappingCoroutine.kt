/*
 * Returns an already failed state unchanged; otherwise it loads and then reads, turning any
 * throwable from load into a ReadFailureResult.
 */
package unnamed

suspend fun FlowEmitter<Any>.resultWrappingCoroutine(): Any {
    if (state.current() is FailedResult) {
        return state.current()
    }

    try {
        load()
    } catch (exception: Throwable) {
        return ReadFailureResult(
            throwable = exception,
        )
    }
    return read(false)
}
