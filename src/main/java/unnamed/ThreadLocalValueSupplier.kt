package unnamed

class ThreadLocalValueSupplier : ValueSupplier {
    override fun supply(): Any? {
        val valueSupplier = ValueSources.threadLocal.get()
        // Throws when this thread has no value set, as the cast rejects null.
        return (valueSupplier as ValueSource).value()
    }
}
