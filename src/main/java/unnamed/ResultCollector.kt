/*
 * Finishes a data store's initialization. Each pending handler gets an UpdateCollector that shares
 * this lock, flag and value cell, so its updates land in the value returned here.
 */
package unnamed

import kotlin.jvm.internal.Ref

// Reads the current value, runs the pending handlers, then marks initialization as complete under the lock.
suspend fun collectResult(owner: DataStore<Any?>, holder: DataStore<Any?>.Handlers): ValueWrapper2<Any?> {
    val mutex = OwnerFactory.create()
    val initialized = Ref.BooleanRef()
    val value = Ref.ObjectRef<Any?>()
    value.element = DataStore.readValue(owner, true).value
    val updateCollector = UpdateCollector(mutex, initialized, value, owner)

    val handlers = holder.handlers
    if (handlers != null) {
        for (handler in handlers) {
            handler.invoke(updateCollector)
        }
    }
    // Cleared after running, so the handlers run at most once.
    holder.handlers = null

    mutex.emit(null)
    try {
        // Once this is true, any later UpdateCollector.provide call throws IllegalStateException.
        initialized.element = true
    } finally {
        mutex.accept(null)
    }
    val current = value.element
    // A null value gets hash 0.
    val valueStr = if (current != null) current.hashCode() else 0
    return ValueWrapper2(valueStr, owner.getState().getIndex(), current)
}
