package unnamed

public abstract class CloseableHolder {
    val closeables: CloseableMap
    
    init {
        closeables = CloseableMap()
    }
    
    fun setCloseable(key: String, closeable: AutoCloseable) {
        val closeables = this.closeables
        // After clear, a new closeable is closed at once instead of stored.
        if (closeables.isCleared) CloseableMap.closeWithRuntimeException(closeable)
        else {
            val previous = synchronized(closeables.lock) {
                closeables.closeablesByKey.put(key, closeable) as AutoCloseable?
            }
            // A replaced value is closed outside the lock.
            CloseableMap.closeWithRuntimeException(previous)
        }
    }
    
    fun clear() {
        val closeables = this.closeables
        if (!closeables.isCleared) {
            // The flag is set before closing, so later setCloseable calls close instead of store.
            closeables.isCleared = true
            synchronized(closeables.lock) {
                for (closeables3 in closeables.closeablesByKey.values) {
                    CloseableMap.closeWithRuntimeException(closeables3)
                }
                
                for (closeables2 in closeables.unkeyedCloseables) {
                    CloseableMap.closeWithRuntimeException(closeables2)
                }
                
                closeables.unkeyedCloseables.clear()
            }
        }
        // onCleared runs on every clear call, including repeated ones.
        onCleared()
    }
    
    /**
     * The cast to T is unchecked, so a wrong T fails where the caller uses the value.
     */
    fun <T: AutoCloseable?> getCloseable(key: String): T {
        val closeables = this.closeables
        synchronized(closeables.lock) {
            @Suppress("UNCHECKED_CAST")
            return closeables.closeablesByKey[key] as T
        }
    }
    
    open fun onCleared() {
    }
}
