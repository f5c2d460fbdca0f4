package unnamed

class ThreadLocalValueSupplier : ValueSupplier {
    // ValueSupplier's get(): the value source set for this thread (ThreadLocalHolder), as ThreadLocalSupplier reads it.
    override fun get(): Any? {
        val valueSupplier = ThreadLocalHolder.threadLocal.get()
        // Throws when this thread has no value set, as the cast rejects null.
        return (valueSupplier as ValueSource<*>).value
    }
}
