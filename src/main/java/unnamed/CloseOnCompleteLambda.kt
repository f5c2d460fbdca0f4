/*
 * Completion handler: a non-null cause is published as the store's final state, then the
 * connection is closed.
 */
package unnamed

class CloseOnCompleteLambda(private val store: FileStore<Any>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause != null) {
            store.state.publish(FinalState(cause))
        }
        // Skipping an uninitialized lazy connection avoids creating one just to close it.
        if (store.connection.isInitialized()) {
            store.connection.value.close()
        }
    }
}
