package unnamed

/** A suspending Boolean-to-Boolean step (SuspendingDataSource2.fetchItems' processFailures). */
fun interface SuspendBooleanTransformer {
    suspend fun transform(value: Boolean): Boolean
}
